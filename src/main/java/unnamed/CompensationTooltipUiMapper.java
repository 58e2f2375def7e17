/*
 * Builds a CompensationTooltipUi from a pre-UI model during composition. Texts are copied as they
 * are, the condition color enum is resolved to a theme color through the Composer, and the info
 * type becomes a matching info content. Composer.T and Composer.I calls are paired on every path,
 * including before a throw. Tracing events are emitted only while a trace is in progress.
 */
package unnamed;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;

import kotlin.NoWhenBranchMatchedException;

import ua.midanor.b2c.feature.order.details.presentation.model.CompensationTooltipPreUiModel;

public final class CompensationTooltipUiMapper {

    public final CompensationTooltipUi mapToUiModel(CompensationTooltipPreUiModel model, Composer composer, int changed) {
        long conditionColorValue;
        CompensationTooltipUi.InfoContent infoContent;
        Intrinsics.checkNotNullParameter(model, "model");
        composer.T(-1897080603);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1897080603, changed, -1, "ua.midanor.b2c.feature.order.details.presentation.mapper.CompensationTooltipUiMapper.mapToUiModel (CompensationTooltipUiMapper.kt:12)");
        }
        String title = model.getTitle();
        String subtitle = model.getSubtitle();
        String description = model.getDescription();
        String conditionText = model.getConditionText();
        CompensationTooltipPreUiModel.ConditionColor conditionColor = model.getConditionColor();
        // A null color makes this enum switch throw NullPointerException. Only GREEN and ORANGE
        // have colors, and any other constant throws NoWhenBranchMatchedException.
        switch (conditionColor) {
            case GREEN:
                composer.T(-929841831);
                // Green uses the palette's accent shade, while orange below uses its base shade.
                conditionColorValue = AppTheme.INSTANCE.getColors(composer, AppTheme.DEFAULT_FLAGS).getGreenPalette().getAccentColor();
                composer.I();
                break;
            case ORANGE:
                composer.T(-929838504);
                conditionColorValue = AppTheme.INSTANCE.getColors(composer, AppTheme.DEFAULT_FLAGS).getOrangePalette().getBaseColor();
                composer.I();
                break;
            default:
                composer.T(-929845558);
                composer.I();
                throw new NoWhenBranchMatchedException();
        }
        CompensationTooltipPreUiModel.InfoType infoType = model.getInfoType();
        // Each info type's fields are read again from the model through a cast. Only Tracking
        // carries a title and a tracking number besides the description.
        if (infoType instanceof CompensationTooltipPreUiModel.InfoType.Protected) {
            infoContent = new CompensationTooltipUi.InfoContent.ProtectedInfo(((CompensationTooltipPreUiModel.InfoType.Protected) model.getInfoType()).getDescription());
        } else if (infoType instanceof CompensationTooltipPreUiModel.InfoType.Support) {
            infoContent = new CompensationTooltipUi.InfoContent.SupportInfo(((CompensationTooltipPreUiModel.InfoType.Support) model.getInfoType()).getDescription());
        } else {
            // An info type outside the three known classes throws.
            if (!(infoType instanceof CompensationTooltipPreUiModel.InfoType.Tracking)) {
                throw new NoWhenBranchMatchedException();
            }
            infoContent = new CompensationTooltipUi.InfoContent.TrackingInfo(((CompensationTooltipPreUiModel.InfoType.Tracking) model.getInfoType()).getTitle(), ((CompensationTooltipPreUiModel.InfoType.Tracking) model.getInfoType()).getDescription(), ((CompensationTooltipPreUiModel.InfoType.Tracking) model.getInfoType()).getTrackingNumber());
        }
        CompensationTooltipUi compensationTooltipUi = new CompensationTooltipUi(title, subtitle, description, conditionColorValue, conditionText, infoContent, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.I();
        return compensationTooltipUi;
    }
}
