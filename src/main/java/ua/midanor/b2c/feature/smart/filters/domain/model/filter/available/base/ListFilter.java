package ua.midanor.b2c.feature.smart.filters.domain.model.filter.available.base;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;


/**
 * A filter whose values are chosen from a list (one or several, by its selection type). Its options
 * are split into the primary ones, always shown, and the secondary ones, shown once the filter is
 * expanded.
 */
public final class ListFilter {
    public final String id;
    public final SelectionType selectionType;
    public final Options options;

    public ListFilter(String id, SelectionType selectionType, Options options) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(selectionType, "selectionType");
        Intrinsics.checkNotNullParameter(options, "options");
        this.id = id;
        this.selectionType = selectionType;
        this.options = options;
    }

    /** Each set bit keeps this filter's value: 1 id, 2 selectionType, 4 options. */
    public static ListFilter copy$default(ListFilter filter, String id, SelectionType selectionType, Options options, int mask, Object unused) {
        return filter.copy((mask & 1) != 0 ? filter.id : id, (mask & 2) != 0 ? filter.selectionType : selectionType, (mask & 4) != 0 ? filter.options : options);
    }

    public final ListFilter copy(String id, SelectionType selectionType, Options options) {
        return new ListFilter(id, selectionType, options);
    }

    public final Options getOptions() {
        return this.options;
    }

    public final CollapsingState getCollapsingState() {
        return this.options.getCollapsingState();
    }

    /** The options shown now: the primary ones, and the secondary ones unless collapsed. */
    public final Selection getSelection() {
        List<Option> shown = new ArrayList<>(this.options.getPrimary());
        if (this.options.getCollapsingState() != CollapsingState.COLLAPSED) {
            shown.addAll(this.options.getSecondary());
        }
        return new Selection(this.selectionType, shown);
    }

    public final int getSelectedCount() {
        int count = 0;
        for (Option option : this.options.getPrimary()) {
            if (option.isSelected()) count++;
        }
        for (Option option : this.options.getSecondary()) {
            if (option.isSelected()) count++;
        }
        return count;
    }

    /** A filter can be cleared once something in it is chosen. */
    public final boolean isClearable() {
        return getSelectedCount() > 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ListFilter)) {
            return false;
        }
        ListFilter filter = (ListFilter) other;
        return this.id.equals(filter.id) && this.selectionType == filter.selectionType && this.options.equals(filter.options);
    }

    public int hashCode() {
        return (((this.id.hashCode() * 31) + this.selectionType.hashCode()) * 31) + this.options.hashCode();
    }

    public String toString() {
        return "ListFilter(id=" + this.id + ", selectionType=" + this.selectionType + ", options=" + this.options + ")";
    }

    public enum SelectionType {
        SINGLE_SELECT,
        MULTISELECT
    }

    /** The selection type with the options that are shown now. */
    public static final class Selection {
        public final SelectionType type;
        public final List<Option> options;

        public Selection(SelectionType type, List<Option> options) {
            this.type = type;
            this.options = options;
        }

        public final SelectionType getType() {
            return this.type;
        }

        public final List<Option> getOptions() {
            return this.options;
        }
    }

    public static final class Options {
        public final CollapsingState collapsingState;
        public final List<Option> primary;
        public final List<Option> secondary;

        public Options(CollapsingState collapsingState, List<Option> primary, List<Option> secondary) {
            Intrinsics.checkNotNullParameter(collapsingState, "collapsingState");
            Intrinsics.checkNotNullParameter(primary, "primary");
            Intrinsics.checkNotNullParameter(secondary, "secondary");
            this.collapsingState = collapsingState;
            this.primary = primary;
            this.secondary = secondary;
        }

        /** Each set bit keeps this value: 1 collapsingState, 2 primary, 4 secondary. */
        public static Options copy$default(Options options, CollapsingState collapsingState, List primary, List secondary, int mask, Object unused) {
            return new Options((mask & 1) != 0 ? options.collapsingState : collapsingState, (mask & 2) != 0 ? options.primary : primary, (mask & 4) != 0 ? options.secondary : secondary);
        }

        public final CollapsingState getCollapsingState() {
            return this.collapsingState;
        }

        public final List<Option> getPrimary() {
            return this.primary;
        }

        public final List<Option> getSecondary() {
            return this.secondary;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Options)) {
                return false;
            }
            Options options = (Options) other;
            return this.collapsingState == options.collapsingState && this.primary.equals(options.primary) && this.secondary.equals(options.secondary);
        }

        public int hashCode() {
            return (((this.collapsingState.hashCode() * 31) + this.primary.hashCode()) * 31) + this.secondary.hashCode();
        }

        public String toString() {
            return "Options(collapsingState=" + this.collapsingState + ", primary=" + this.primary + ", secondary=" + this.secondary + ")";
        }
    }

    /** One value of the filter: its id, title and alias, whether it is chosen, how many products it has. */
    public static final class Option {
        public final String id;
        public final String title;
        public final String alias;
        public final boolean isSelected;
        public final int count;
        public final String imageUrl;
        public final String subtitle;
        public final boolean isEnabled;
        public final boolean isPopular;

        public Option(String id, String title, String alias, boolean isSelected, int count, String imageUrl, String subtitle, boolean isEnabled, boolean isPopular) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(title, "title");
            this.id = id;
            this.title = title;
            this.alias = alias;
            this.isSelected = isSelected;
            this.count = count;
            this.imageUrl = imageUrl;
            this.subtitle = subtitle;
            this.isEnabled = isEnabled;
            this.isPopular = isPopular;
        }

        /**
         * Each set bit keeps this option's value: 1 id, 2 title, 4 alias, 8 isSelected, 16 count,
         * 32 imageUrl, 64 subtitle, 128 isEnabled, 256 isPopular.
         */
        public static Option copy$default(Option option, String id, String title, String alias, boolean isSelected, int count, String imageUrl, String subtitle, boolean isEnabled, boolean isPopular, int mask, Object unused) {
            return new Option((mask & 1) != 0 ? option.id : id, (mask & 2) != 0 ? option.title : title, (mask & 4) != 0 ? option.alias : alias, (mask & 8) != 0 ? option.isSelected : isSelected, (mask & 16) != 0 ? option.count : count, (mask & 32) != 0 ? option.imageUrl : imageUrl, (mask & 64) != 0 ? option.subtitle : subtitle, (mask & 128) != 0 ? option.isEnabled : isEnabled, (mask & 256) != 0 ? option.isPopular : isPopular);
        }

        public final boolean isSelected() {
            return this.isSelected;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Option)) {
                return false;
            }
            Option option = (Option) other;
            return this.id.equals(option.id) && this.title.equals(option.title) && Intrinsics.areEqual(this.alias, option.alias) && this.isSelected == option.isSelected && this.count == option.count && Intrinsics.areEqual(this.imageUrl, option.imageUrl) && Intrinsics.areEqual(this.subtitle, option.subtitle) && this.isEnabled == option.isEnabled && this.isPopular == option.isPopular;
        }

        public int hashCode() {
            return java.util.Objects.hash(this.id, this.title, this.alias, this.isSelected, this.count, this.imageUrl, this.subtitle, this.isEnabled, this.isPopular);
        }

        public String toString() {
            return "Option(id=" + this.id + ", title=" + this.title + ", isSelected=" + this.isSelected + ", count=" + this.count + ")";
        }
    }
}
