/*
 * Maps a StatusSource to a StatusMessageUiModel. A Custom source keeps its own text, a Standard
 * source gets one of two localised texts chosen by its StatusMessage subtype, and a null source
 * gives null. The two kinds use different resource id pairs. Both take their icon from toIconRes,
 * where only WithIcon yields an icon.
 */
package unnamed;

import android.content.Context;

import kotlin.NoWhenBranchMatchedException;

public final class StatusMessageMapper {
    public static final StatusMessageMapper INSTANCE = new StatusMessageMapper();

    public final StatusMessageUiModel toUiModel(StatusSource statusSource, Context context) {
        Intrinsics.k(context, "context");
        if (!(statusSource instanceof StatusSource.Standard)) {
            if (!(statusSource instanceof StatusSource.Custom)) {
                // Null is tested only after both type checks, since instanceof is false for null.
                // A non-null source of any other subtype throws.
                if (statusSource == null) {
                    return null;
                }
                throw new NoWhenBranchMatchedException();
            }
            StatusSource.Custom custom = (StatusSource.Custom) statusSource;
            // Custom passes resourceIdFourth then resourceIdThird. Standard below passes
            // resourceIdSecond then resourceIdFirst in the same argument positions.
            return new StatusMessageUiModel(custom.getText(), StatusResourceIds.resourceIdFourth, StatusResourceIds.resourceIdThird, toIconRes(custom.getStatus()));
        }
        StatusSource.Standard standard = (StatusSource.Standard) statusSource;
        StatusMessage statusMessage = standard.getStatus();
        String string;
        if (statusMessage instanceof StatusMessage.AlternativeText) {
            string = context.getString(StatusStrings.alternativeText);
        } else if ((statusMessage instanceof StatusMessage.Default) || (statusMessage instanceof StatusMessage.Basic) || (statusMessage instanceof StatusMessage.WithIcon)) {
            string = context.getString(StatusStrings.defaultText);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        Intrinsics.h(string);
        return new StatusMessageUiModel(string, StatusResourceIds.resourceIdSecond, StatusResourceIds.resourceIdFirst, toIconRes(standard.getStatus()));
    }

    /**
     * Returns a resource id only for WithIcon. The other three listed subtypes return null, and
     * any other value, including null, throws.
     */
    public final Integer toIconRes(StatusMessage status) {
        if (status instanceof StatusMessage.AlternativeText) {
            return null;
        }
        if (status instanceof StatusMessage.Default) {
            return null;
        }
        if (status instanceof StatusMessage.Basic) {
            return null;
        }
        if (status instanceof StatusMessage.WithIcon) {
            return Integer.valueOf(StatusIcons.icon);
        }
        throw new NoWhenBranchMatchedException();
    }
}
