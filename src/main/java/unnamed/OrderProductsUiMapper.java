/*
 * Turns an order's pre-UI model into the model the screen draws, resolving theme colours and icons
 * inside the caller's composition. mapToUiModel drives the work: it maps the optional
 * source-and-compensation row through mapLabel and mapCompensationLabel, the status through
 * mapStatus, each product through the injected ProductUiMapper, and the optional compensation
 * through mapCompensation. Order number, date and cancellation reason are copied as they are. Each
 * composable step opens a group with composer.T and closes it with composer.I.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;

import ua.midanor.b2c.component.order.domain.model.OrderProtectionType;
import ua.midanor.b2c.feature.order.details.presentation.model.CompensationLabelPreUiModel;
import ua.midanor.b2c.feature.order.details.presentation.model.OrderProductsPreUiModel;

public final class OrderProductsUiMapper {
    /**
     * Maps each product of the order; it is called once per product with a change mask of 0.
     */
    public final ProductUiMapper productUiMapper;

    public OrderProductsUiMapper(ProductUiMapper productUiMapper) {
        jf2.k(productUiMapper, "productUiMapper");
        this.productUiMapper = productUiMapper;
    }

    public final OrderProductsUiModel mapToUiModel(OrderProductsPreUiModel model, SF0 composer, int i) {
        jf2.k(model, "model");
        composer.T(-2030921997);
        if (fG0.H()) {
            fG0.Q(-2030921997, i, -1, "ua.midanor.b2c.feature.order.details.presentation.mapper.OrderProductsUiMapper.mapToUiModel (OrderProductsUiMapper.kt:22)");
        }
        // Stays null when the model carries no source-and-compensation data; the surrounding group
        // still opens and closes, so both paths produce the same group structure.
        SourceAndCompensationRowUiModel sourceAndCompensationRowUiModelMapLabel = null;
        SourceAndCompensationPreUiModel sourceAndCompensation = model.getSourceAndCompensation();
        composer.T(839330580);
        if (sourceAndCompensation != null) {
            // i & 112 forwards only bits 4 to 6 of the caller's mask to the child call.
            sourceAndCompensationRowUiModelMapLabel = mapLabel(sourceAndCompensation, composer, i & 112);
        }
        composer.I();
        OrderProductsUiModel.StatusUiModel statusUiModelMapStatus = mapStatus(model.getStatus(), composer, i & 112);
        String orderNumber = model.getOrderNumber();
        String date = model.getDate();
        String cancellationReason = model.getCancellationReason();
        composer.T(839337368);
        Iterable products = (Iterable) model.getProducts();
        // The result list is presized from A60.z(products, 10) and keeps the products' order; an
        // empty product list yields an empty list.
        ArrayList arrayList = new ArrayList(A60.z(products, 10));
        Iterator<ProductPreUiModel> it = ((Iterable<ProductPreUiModel>) products).iterator();
        while (it.hasNext()) {
            arrayList.add(this.productUiMapper.mapToUiModel(it.next(), composer, 0));
        }
        composer.I();
        CompensationPreUiModel compensation = model.getCompensation();
        // No compensation means no expansion button; otherwise the amount and text are copied
        // unchanged.
        ExpansionButtonModel expansionButtonModelMapCompensation = compensation != null ? mapCompensation(compensation) : null;
        OrderProductsUiModel orderProductsUiModel = new OrderProductsUiModel(sourceAndCompensationRowUiModelMapLabel, statusUiModelMapStatus, orderNumber, date, cancellationReason, arrayList, expansionButtonModelMapCompensation);
        if (fG0.H()) {
            fG0.P();
        }
        composer.I();
        return orderProductsUiModel;
    }

    /**
     * Keeps the source as it is and derives the label from the compensation part.
     */
    public final SourceAndCompensationRowUiModel mapLabel(SourceAndCompensationPreUiModel sourceAndCompensationPreUiModel, SF0 composer, int i) {
        composer.T(666020815);
        if (fG0.H()) {
            fG0.Q(666020815, i, -1, "ua.midanor.b2c.feature.order.details.presentation.mapper.OrderProductsUiMapper.toUiModel (OrderProductsUiMapper.kt:35)");
        }
        SourceAndCompensationRowUiModel sourceAndCompensationRowUiModel = new SourceAndCompensationRowUiModel(sourceAndCompensationPreUiModel.getSource(), mapCompensationLabel(sourceAndCompensationPreUiModel.getCompensation(), composer, i & 112));
        if (fG0.H()) {
            fG0.P();
        }
        composer.I();
        return sourceAndCompensationRowUiModel;
    }

    public final CompensationLabelUiModel mapCompensationLabel(CompensationLabelPreUiModel compensationLabelPreUiModel, SF0 composer, int i) {
        V72 messageFill;
        composer.T(-1761528523);
        if (fG0.H()) {
            fG0.Q(-1761528523, i, -1, "ua.midanor.b2c.feature.order.details.presentation.mapper.OrderProductsUiMapper.toUiModel (OrderProductsUiMapper.kt:43)");
        }
        // Switching on an enum throws NullPointerException when getColor returns null, before any
        // branch group opens.
        CompensationLabelPreUiModel.Color color = compensationLabelPreUiModel.getColor();
        cK5 labelColors;
        switch (color) {
            // Each colour picks a background plus two foreground tones: green uses its
            // onBackground twice, yellow pairs gray primary with yellow primary, and orange uses
            // its primary twice.
            case GREEN: {
                composer.T(-733561451);
                AppTheme theme = AppTheme.INSTANCE;
                int flags = AppTheme.DEFAULT_FLAGS;
                I60 first = I60.g(theme.getColors(composer, flags).getGreen().getBackground());
                I60 second = I60.g(theme.getColors(composer, flags).getGreen().getOnBackground());
                I60 third = I60.g(theme.getColors(composer, flags).getGreen().getOnBackground());
                labelColors = new cK5(first, second, third);
                composer.I();
                break;
            }
            case YELLOW: {
                composer.T(-733554283);
                AppTheme theme = AppTheme.INSTANCE;
                int flags = AppTheme.DEFAULT_FLAGS;
                I60 first = I60.g(theme.getColors(composer, flags).getYellow().getBackground());
                I60 second = I60.g(theme.getColors(composer, flags).getGray().getPrimary());
                I60 third = I60.g(theme.getColors(composer, flags).getYellow().getPrimary());
                labelColors = new cK5(first, second, third);
                composer.I();
                break;
            }
            case ORANGE: {
                composer.T(-733547114);
                AppTheme theme = AppTheme.INSTANCE;
                int flags = AppTheme.DEFAULT_FLAGS;
                I60 first = I60.g(theme.getColors(composer, flags).getOrange().getBackground());
                I60 second = I60.g(theme.getColors(composer, flags).getOrange().getPrimary());
                I60 third = I60.g(theme.getColors(composer, flags).getOrange().getPrimary());
                labelColors = new cK5(first, second, third);
                composer.I();
                break;
            }
            // An unmatched colour closes only its own branch group before throwing.
            default:
                composer.T(-733563162);
                composer.I();
                throw new NoWhenBranchMatchedException();
        }
        // The triple is unpacked by position into raw colour longs via u(): the first is the
        // background, and the second and third are passed after the text.
        long jValue = ((I60) labelColors.a()).u();
        long jValue2 = ((I60) labelColors.b()).u();
        long jValue3 = ((I60) labelColors.c()).u();
        OrderProtectionType type = compensationLabelPreUiModel.getType();
        // The protection type picks the icon from AppIcons; a value outside the three cases
        // throws.
        switch (type) {
            case PROTECTED:
                messageFill = ProtectedIconKt.getProtected(AppIcons.INSTANCE);
                break;
            case SUPPORT:
                messageFill = SupportIconKt.getSupport(AppIcons.INSTANCE);
                break;
            case TRACKING:
                messageFill = TrackingIconKt.getTracking(AppIcons.INSTANCE);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Argument order is background, icon, text, then the two foreground longs; the last slot
        // is passed as null.
        CompensationLabelUiModel compensationLabelUiModel = new CompensationLabelUiModel(jValue, messageFill, compensationLabelPreUiModel.getText(), jValue2, jValue3, null);
        if (fG0.H()) {
            fG0.P();
        }
        composer.I();
        return compensationLabelUiModel;
    }

    /**
     * Plain copy of amount and text; it takes no composer because nothing here reads the theme.
     */
    public final ExpansionButtonModel mapCompensation(CompensationPreUiModel compensationPreUiModel) {
        return new ExpansionButtonModel(compensationPreUiModel.getAmount(), compensationPreUiModel.getText());
    }

    /**
     * Resolves the status colour from the theme (violet primary, red or green strong, or gray
     * muted); the text is copied as it is.
     */
    public final OrderProductsUiModel.StatusUiModel mapStatus(OrderProductsPreUiModel.StatusUiModel statusUiModel, SF0 composer, int i) {
        composer.T(-72951184);
        if (fG0.H()) {
            fG0.Q(-72951184, i, -1, "ua.midanor.b2c.feature.order.details.presentation.mapper.OrderProductsUiMapper.toUiModel (OrderProductsUiMapper.kt:77)");
        }
        OrderProductsPreUiModel.StatusUiModel.Color color = statusUiModel.getColor();
        long jG;
        switch (color) {
            case VIOLET:
                composer.T(-733516234);
                jG = AppTheme.INSTANCE.getColors(composer, AppTheme.DEFAULT_FLAGS).getViolet().getPrimary();
                composer.I();
                break;
            case RED:
                composer.T(-733513161);
                jG = AppTheme.INSTANCE.getColors(composer, AppTheme.DEFAULT_FLAGS).getRed().getStrong();
                composer.I();
                break;
            case GREEN:
                composer.T(-733509929);
                jG = AppTheme.INSTANCE.getColors(composer, AppTheme.DEFAULT_FLAGS).getGreen().getStrong();
                composer.I();
                break;
            case GRAY:
                composer.T(-733506729);
                jG = AppTheme.INSTANCE.getColors(composer, AppTheme.DEFAULT_FLAGS).getGray().getMuted();
                composer.I();
                break;
            // Any other colour closes its branch group and throws NoWhenBranchMatchedException.
            default:
                composer.T(-733519301);
                composer.I();
                throw new NoWhenBranchMatchedException();
        }
        OrderProductsUiModel.StatusUiModel statusUiModel2 = new OrderProductsUiModel.StatusUiModel(statusUiModel.getText(), jG, null);
        if (fG0.H()) {
            fG0.P();
        }
        composer.I();
        return statusUiModel2;
    }
}
