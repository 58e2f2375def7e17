package unnamed

/** The state a router's screen starts from before anything is loaded (OrderDetailsRouter.createDefaultState): empty. */
class EmptyModel
