/*
 * Turns a welcome block's domain state into UI models for the main page. mapWelcomeBlock is the
 * entry point: a Simple block keeps only its title, while a Content block goes to
 * mapWelcomeContent. mapWelcomeContent builds a header through createGreetingBlock or
 * createDeliveryBlock and, for delivery content, a widget chosen by the FreeDeliveryState subtype.
 * Header texts come from localisation and pass through BoldHighlighter.highlight with a second
 * localised string. Free-delivery widgets list up to two options built by mapDeliveryItems and
 * mapPromoIcon. Every type switch throws NoWhenBranchMatchedException for a subtype it does not
 * list.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import ua.midanor.b2c.component.free.delivery.domain.model.FreeDeliveryDomainModel;
import ua.midanor.b2c.component.free.delivery.domain.model.PromoDeliveryOptionDomainModel;
import ua.midanor.b2c.component.free.delivery.domain.model.PromoDeliveryType;
import ua.midanor.b2c.component.free.delivery.localisation.ComponentFreeDeliveryStringResource;
import ua.midanor.b2c.feature.main.page.localisation.FeatureMainPageStringResource;

public final class FreeDeliveryMapper {
    public final Localisation localisation;
    public final StringsProvider stringsProvider;

    public FreeDeliveryMapper(Localisation localisation, StringsProvider stringsProvider) {
        Intrinsics.k(localisation, "localisation");
        Intrinsics.k(stringsProvider, "stringsProvider");
        this.localisation = localisation;
        this.stringsProvider = stringsProvider;
    }

    /**
     * Pairs the localised greeting line with the user name from stringsProvider wrapped as
     * annotated text. The flag is false here, while createDeliveryBlock passes true.
     */
    public final WelcomeHeader createGreetingBlock() {
        return new WelcomeHeader(this.localisation.getString(FeatureMainPageStringResource.USER_GREETING), AnnotatedTexts.of(this.stringsProvider.getUserName()), false);
    }

    /**
     * Picks the subtitle by delivery state and passes it through BoldHighlighter.highlight with
     * the matching BOLD_SELECTION string. The header title comes from the delivery block itself.
     */
    public final WelcomeHeader createDeliveryBlock(WelcomeContent.Delivery deliveryBlock) {
        FreeDeliveryState state = deliveryBlock.getState();
        androidx.compose.ui.text.b subtitle;
        if (state instanceof FreeDeliveryState.FreeDelivery) {
            subtitle = BoldHighlighter.highlight(AnnotatedTexts.of(this.localisation.getString(FeatureMainPageStringResource.YOU_HAVE_FREE_DELIVERY)),
                    this.localisation.getString(FeatureMainPageStringResource.YOU_HAVE_FREE_DELIVERY_BOLD_SELECTION));
        } else if (state instanceof FreeDeliveryState.ActiveSubscription) {
            subtitle = BoldHighlighter.highlight(AnnotatedTexts.of(this.localisation.getString(FeatureMainPageStringResource.ACTIVE_SUBSCRIPTION_SUBTITLE)),
                    this.localisation.getString(FeatureMainPageStringResource.ACTIVE_SUBSCRIPTION_SUBTITLE_BOLD_SELECTION));
        } else {
            // SubscriptionPromotion and SubscriptionProgress share one subtitle. Any other subtype
            // reaching this point throws.
            if (!(state instanceof FreeDeliveryState.SubscriptionPromotion) && !(state instanceof FreeDeliveryState.SubscriptionProgress)) {
                throw new NoWhenBranchMatchedException();
            }
            // The subtitle is highlighted twice: the result of the PART1 call is fed into the
            // PART2 call.
            subtitle = BoldHighlighter.highlight(BoldHighlighter.highlight(AnnotatedTexts.of(this.localisation.getString(FeatureMainPageStringResource.SUBSCRIPTION_PROMOTION_SUBTITLE)),
                    this.localisation.getString(FeatureMainPageStringResource.SUBSCRIPTION_PROMOTION_SUBTITLE_BOLD_SELECTION_PART1)),
                    this.localisation.getString(FeatureMainPageStringResource.SUBSCRIPTION_PROMOTION_SUBTITLE_BOLD_SELECTION_PART2));
        }
        return new WelcomeHeader(deliveryBlock.getTitle(), subtitle, true);
    }

    public final WelcomeBlockUiModel mapWelcomeBlock(WelcomeBlock welcomeBlock) {
        Intrinsics.k(welcomeBlock, "welcomeBlock");
        // Content blocks are mapped in full, and Simple blocks keep only their title. Any other
        // WelcomeBlock subtype throws.
        if (welcomeBlock instanceof WelcomeBlock.Content) {
            return mapWelcomeContent((WelcomeBlock.Content) welcomeBlock);
        }
        if (welcomeBlock instanceof WelcomeBlock.Simple) {
            return new WelcomeBlockUiModel.Simple(welcomeBlock.getTitle());
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Delivery content gets a widget chosen by its state and a header from createDeliveryBlock,
     * with the flag set to true. The Greeting content gets the greeting header, the flag set to
     * false and no widget.
     */
    public final WelcomeBlockUiModel.Content mapWelcomeContent(WelcomeBlock.Content content) {
        WelcomeContent welcomeContent = content.getContent();
        if (welcomeContent instanceof WelcomeContent.Delivery) {
            WelcomeContent.Delivery delivery = (WelcomeContent.Delivery) welcomeContent;
            FreeDeliveryState state = delivery.getState();
            WelcomeWidget widget;
            // FreeDelivery shows a list of delivery options. The other three states all use
            // SubscriptionWidget, each with a different status value.
            if (state instanceof FreeDeliveryState.FreeDelivery) {
                widget = new DeliveryOptionsWidget(mapDeliveryItems((FreeDeliveryState.FreeDelivery) delivery.getState()));
            } else if (state instanceof FreeDeliveryState.SubscriptionProgress) {
                // Progress receives the state's getCurrent and getRequired values unchanged.
                widget = new SubscriptionWidget(new SubscriptionStatus.Progress(((FreeDeliveryState.SubscriptionProgress) delivery.getState()).getCurrent(),
                        ((FreeDeliveryState.SubscriptionProgress) delivery.getState()).getRequired()));
            } else if (state instanceof FreeDeliveryState.SubscriptionPromotion) {
                widget = new SubscriptionWidget(new SubscriptionStatus.Promotion(((FreeDeliveryState.SubscriptionPromotion) delivery.getState()).getAmount()));
            } else {
                if (!(state instanceof FreeDeliveryState.ActiveSubscription)) {
                    throw new NoWhenBranchMatchedException();
                }
                widget = new SubscriptionWidget(SubscriptionStatus.Active.INSTANCE);
            }
            return new WelcomeBlockUiModel.Content(content.getTitle(), createDeliveryBlock(delivery), true, widget);
        }
        // Greeting is matched by comparison with its single instance rather than by a type test.
        if (Intrinsics.f(welcomeContent, WelcomeContent.Greeting.INSTANCE)) {
            return new WelcomeBlockUiModel.Content(content.getTitle(), createGreetingBlock(), false, null);
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Builds at most two items, free delivery first and promo second. A slot stays null when
     * getFreeDelivery or getPromoDeliveryOption returns null. Both slots are then handed to
     * ListUtils.listOfNotNull in that order.
     */
    public final List mapDeliveryItems(FreeDeliveryState.FreeDelivery deliveryState) {
        DeliveryOptionsWidget.Item novaPoshtaItem = null;
        FreeDeliveryDomainModel freeDelivery = deliveryState.getFreeDelivery();
        if (freeDelivery != null) {
            novaPoshtaItem = new DeliveryOptionsWidget.Item(NovaPostIcons.getNovaPostIcon(IconsBuilder.INSTANCE), this.localisation.getString(ComponentFreeDeliveryStringResource.TITLE__NOVA_POSHTA), freeDelivery.getDescription());
        }
        DeliveryOptionsWidget.Item[] items = new DeliveryOptionsWidget.Item[2];
        items[0] = novaPoshtaItem;
        PromoDeliveryOptionDomainModel promoDeliveryOption = deliveryState.getPromoDeliveryOption();
        DeliveryOptionsWidget.Item promoItem = null;
        if (promoDeliveryOption != null) {
            // The promo item is given null as its description, while the free-delivery item uses
            // getDescription.
            promoItem = new DeliveryOptionsWidget.Item(mapPromoIcon(promoDeliveryOption.getType()), promoDeliveryOption.getTitle(), null);
        }
        items[1] = promoItem;
        return ListUtils.listOfNotNull(items);
    }

    /**
     * Chooses an icon per PromoDeliveryType. NOVA_POSHTA reuses the icon of the free-delivery
     * item, and UNKNOWN falls back to LabelFactory.getIcon. A null promoType throws a
     * NullPointerException from the switch itself.
     */
    public final ImageVector mapPromoIcon(PromoDeliveryType promoType) {
        switch (promoType) {
            case UNKNOWN:
                return LabelFactory.getIcon(IconsBuilder.INSTANCE);
            case ROZETKA:
                return RozetkaIcons.getRozetkaIcon(IconsBuilder.INSTANCE);
            case NOVA_POSHTA:
                return NovaPostIcons.getNovaPostIcon(IconsBuilder.INSTANCE);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
