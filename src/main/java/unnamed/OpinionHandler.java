package unnamed;

/**
 * An analytics event: what Analytics.track takes. Each event class carries its own parameters.
 */
public interface OpinionHandler {
}
