package unnamed

/** Marks an analytics event: a value that Analytics2.track hands on to the trackers. */
interface OpinionHandler
