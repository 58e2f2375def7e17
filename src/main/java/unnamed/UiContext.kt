package unnamed

/** Marker of a context object that a screen hands to its UI (e.g. the order a chat is about). */
interface UiContext
