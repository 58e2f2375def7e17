/*
 * Converts a DialogDto into a DialogModel. The title is copied as is, and each item is cast to
 * DialogItem and passed through StateMapper.map in the original order; an item of another type
 * throws ClassCastException. The result list is presized to the item count, or to 10 when
 * collectionSizeOrDefault cannot tell the size.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class ModelMapper {
    public static final DialogModel toModel(DialogDto $this$toModel) {
        Intrinsics.checkNotNullParameter($this$toModel, "<this>");
        String title = $this$toModel.getTitle();
        Iterable $this$map$iv = (Iterable) $this$toModel.getItems();
        Collection destination$iv$iv = new ArrayList(CollectionsKt.collectionSizeOrDefault($this$map$iv, 10));
        for (Object item$iv$iv : $this$map$iv) {
            destination$iv$iv.add(StateMapper.map((DialogItem) item$iv$iv));
        }
        return new DialogModel(title, (List) destination$iv$iv);
    }
}
