/*
 * Holds the choices made in the checkout form: payment and delivery ids with their display titles,
 * delivery point fields, contact details and an agreement flag. isFilled decides readiness from
 * the payment id, the personal info and the agreement flag only; delivery and the np_ fields are
 * not checked. IFilledStatus is a callback type for reporting that result.
 */
package ua.midanor.b2c.ui.checkout.model;

public class CheckoutFillingFormData {
    int payment;
    int deliveryId;
    String np_warehouse;
    String np_city;
    String paymentTitle;
    String deliveryTitle;
    String np_street_id;
    /**
     * Created along with the object, so callers can fill the contact details through
     * getPersonalInfo without creating them first.
     */
    PersonalInfo personalInfo = new PersonalInfo();
    /**
     * This class has no accessor for this field, so it can only be written from within the
     * package; isFilled needs it to be true.
     */
    boolean agreement;

    public void setNp_street_id(String np_street_id) {
        this.np_street_id = np_street_id;
    }

    public String getNp_street_id() {
        return np_street_id;
    }

    public PersonalInfo getPersonalInfo() {
        return personalInfo;
    }

    public String getNp_city() {
        return np_city;
    }

    public void setNp_city(String np_city) {
        this.np_city = np_city;
    }

    public String getNp_warehouse() {
        return np_warehouse;
    }

    public void setNp_warehouse(String np_warehouse) {
        this.np_warehouse = np_warehouse;
    }

    public int getPayment() {
        return payment;
    }

    public String getPaymentTitle() {
        return paymentTitle;
    }

    public String getDeliveryTitle() {
        return deliveryTitle;
    }

    /**
     * Id and title are set together so the title shown in summaries matches the chosen payment.
     */
    public void setPayment(int payment, String paymentTitle) {
        this.paymentTitle = paymentTitle;
        this.payment = payment;
    }

    public void setDelivery(int deliveryId, String deliveryTitle) {
        this.deliveryId = deliveryId;
        this.deliveryTitle = deliveryTitle;
    }

    /**
     * Example: payment 0 gives false no matter what else is set; payment 3 with filled personal
     * info but agreement false also gives false; all three must hold for true.
     */
    public boolean isFilled() {
        boolean isValid = getPayment() > 0;
        isValid = isValid
                && personalInfo != null
                && personalInfo.isFilled();
        isValid = isValid && agreement;
        return isValid;
    }

    public interface IFilledStatus {
        void onFilled(boolean filled);
    }
}
