/*
 * Immutable value for one card row, made of an id, a title, a selection flag and a card type, with
 * equality, hash and text form all built from those four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import ua.midanor.b2c.core.prom.pay.domain.model.CardType;

public final class ExistingCardUiModel implements CardUiModel {
    public final String id;
    public final String title;
    public final boolean isSelected;
    public final CardType type;

    /**
     * id, title and type must be non-null; a null in any of them makes the Kotlin intrinsic throw
     * before any field is set.
     */
    public ExistingCardUiModel(String id, String title, boolean isSelected, CardType type) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(type, "type");
        this.id = id;
        this.title = title;
        this.isSelected = isSelected;
        this.type = type;
    }

    public final String getId() {
        return id;
    }

    public final String getTitle() {
        return title;
    }

    public final CardType getType() {
        return type;
    }

    public final boolean isSelected() {
        return isSelected;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ExistingCardUiModel)) {
            return false;
        }
        ExistingCardUiModel other = (ExistingCardUiModel) o;
        if (!Intrinsics.areEqual(id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        if (isSelected != other.isSelected) {
            return false;
        }
        return type == other.type;
    }

    @Override
    public int hashCode() {
        // Fields are combined in declaration order with multiplier 31; Boolean.hashCode gives 1231
        // for true and 1237 for false, so flipping only isSelected changes the hash by 186 (6 ×
        // 31).
        return ((id.hashCode() * 31 + title.hashCode()) * 31 + Boolean.hashCode(isSelected)) * 31 + type.hashCode();
    }

    @Override
    public String toString() {
        return "ExistingCardUiModel(id=" + id + ", title=" + title + ", isSelected=" + isSelected + ", type=" + type + ")";
    }
}
