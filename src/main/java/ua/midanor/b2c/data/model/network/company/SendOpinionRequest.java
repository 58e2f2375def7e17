/*
 * Carries the body that posts a buyer's opinion of a company. The constructor fills every field at
 * once, and Gson writes each one under its annotated JSON key.
 */
package ua.midanor.b2c.data.model.network.company;

import com.google.gson.annotations.SerializedName;

public class SendOpinionRequest {

    @SerializedName("comment_work")
    public String text;

    @SerializedName("is_price_correct")
    public Boolean isPriceCorrect;

    @SerializedName("is_availability_correct")
    public Boolean isAvailabilityCorrect;

    @SerializedName("is_description_correct")
    public Boolean isDescriptionCorrect;

    @SerializedName("is_delivery_in_time")
    public Boolean isDeliveryInTime;

    @SerializedName("recommendation")
    public Boolean recommendation;

    @SerializedName("reply_speed")
    public String replySpeed;

    /**
     * Has no SerializedName, so Gson writes it under the key "rating".
     */
    public int rating;

    /**
     * The boxed Booleans let a question stay unanswered as null. With Gson's default settings,
     * null fields are left out of the written JSON entirely.
     */
    public SendOpinionRequest(int rating, String text, String replySpeed, Boolean isPriceCorrect,
                              Boolean isAvailabilityCorrect, Boolean isDescriptionCorrect,
                              Boolean isDeliveryInTime, Boolean recommendation) {
        this.rating = rating;
        this.text = text;
        this.replySpeed = replySpeed;
        this.isPriceCorrect = isPriceCorrect;
        this.isAvailabilityCorrect = isAvailabilityCorrect;
        this.isDescriptionCorrect = isDescriptionCorrect;
        this.isDeliveryInTime = isDeliveryInTime;
        this.recommendation = recommendation;

    }
}
