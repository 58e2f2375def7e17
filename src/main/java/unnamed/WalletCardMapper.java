/*
 * Maps a domain card to the wallet card UI model: it picks an empty or a masked card number and
 * fills the remaining UI fields with fixed idle defaults and enabled buttons.
 */
package unnamed;

import kotlin.text.StringsKt;

import ua.midanor.b2c.feature.wallet.domain.model.CardType;
import ua.midanor.b2c.feature.wallet.ui.model.WalletButtonState;

public final class WalletCardMapper {

    public final WalletCardUiModel mapToWalletModel(DomainCard domainModel, boolean isCardNumberVisible) {
        Intrinsics.k(domainModel, "domainModel");

        WalletCardNumber cardNumber;
        // A true isCardNumberVisible yields WalletCardNumber.Empty; only false builds the masked
        // form.
        if (isCardNumberVisible) {
            cardNumber = WalletCardNumber.Empty.INSTANCE;
        } else {
            String cardName = domainModel.a();
            // The non-breaking space after the four asterisks keeps the mask and the text that
            // follows from wrapping onto separate lines.
            String cardNumberMasked = "****\u00a0" + StringsKt.z1(domainModel.c(), 4);
            CardType cardType = domainModel.f();
            cardNumber = new WalletCardNumber.Masked(cardName, cardNumberMasked, cardType);
        }

        Project projectImage = domainModel.d();
        String cardTitle = domainModel.e();
        WalletMessage emptyMessage = new WalletMessage("", null);
        WalletAction.Idle walletAction = WalletAction.Idle.INSTANCE;
        WalletButtonState buttonState = WalletButtonState.ENABLED;
        return new WalletCardUiModel(cardNumber, projectImage, cardTitle, false, null, emptyMessage, walletAction, buttonState, buttonState);
    }
}
