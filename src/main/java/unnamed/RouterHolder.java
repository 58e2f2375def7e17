/*
 * Hands out the Router passed to its constructor through RouterProvider; a null router is rejected
 * at construction.
 */
package unnamed;

public final class RouterHolder implements RouterProvider {
    public final Router router;

    public RouterHolder(Router router) {
        Intrinsics.checkNotNullParameter(router, "router");
        this.router = router;
    }

    @Override
    public Router getRouter() {
        return this.router;
    }
}
