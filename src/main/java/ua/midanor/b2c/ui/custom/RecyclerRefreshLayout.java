package ua.midanor.b2c.ui.custom;

/**
 * The contracts of the app's pull-to-refresh: the header that shows the refresh and the rule that
 * turns the finger's drag into the header's travel.
 */
public final class RecyclerRefreshLayout {

    /** A refresh header: prepared when the pull starts, animated while refreshing, then finished. */
    public interface IRefreshStatus {
        void prepare();

        void startRefresh();

        void finishRefresh(boolean immediately);
    }

    /** Turns a drag of scrollDistance into the header's offset, given the refresh distance. */
    public interface IDragDistanceConverter {
        float convert(float scrollDistance, float refreshDistance);
    }

    private RecyclerRefreshLayout() {
    }
}
