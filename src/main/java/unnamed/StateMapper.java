/*
 * Converts dialog item domain objects into their UI model counterparts.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public abstract class StateMapper {


    public static final DialogItemModel map(DialogItem $this$map) {
        Intrinsics.checkNotNullParameter($this$map, "<this>");
        // Each DialogItem subtype maps to the model with the same fields: buttons carry type and
        // title, radio boxes add the selected flag, and switches add description and the selected
        // flag. Any other subtype throws NoWhenBranchMatchedException.
        if ($this$map instanceof DialogItem.ButtonItem) {
            return new DialogItemModel.Button(((DialogItem.ButtonItem) $this$map).getType(), ((DialogItem.ButtonItem) $this$map).getTitle());
        } else if ($this$map instanceof DialogItem.RadioBoxItem) {
            return new DialogItemModel.RadioBox(((DialogItem.RadioBoxItem) $this$map).getType(), ((DialogItem.RadioBoxItem) $this$map).getTitle(), ((DialogItem.RadioBoxItem) $this$map).isSelected());
        } else if ($this$map instanceof DialogItem.SwitchItem) {
            return new DialogItemModel.Switch(((DialogItem.SwitchItem) $this$map).getType(), ((DialogItem.SwitchItem) $this$map).getTitle(), ((DialogItem.SwitchItem) $this$map).getDescription(), ((DialogItem.SwitchItem) $this$map).isSelected());
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
