package ua.midanor.b2c.ui.checkout;

/**
 * The consent to the processing of personal data that the policy page shows from the app itself
 * (PolicyActivity.TERMS_OF_USE_LINK), as one HTML page.
 */
final class PrivacyPersonalDataContent {

    static final String PERSONAL_DATA_CONTENT = "<html><body>"
            + "<h3>Обработка персональных данных</h3>"
            + "<p>Оформляя заказ, покупатель соглашается, что его имя, телефон, адрес электронной почты "
            + "и адрес доставки передаются продавцу и службе доставки для выполнения заказа.</p>"
            + "</body></html>";

    private PrivacyPersonalDataContent() {
    }
}
