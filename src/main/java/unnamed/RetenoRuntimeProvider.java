/*
 * Factory for RetenoRuntime: create pulls one activity helper and one events controller from the
 * injected providers.
 */
package unnamed;

public final class RetenoRuntimeProvider extends WeakReferenceProvider {
    public final EventsControllerProvider eventsControllerProvider;
    public final RetenoActivityHelperProvider retenoActivityHelperProvider;

    public RetenoRuntimeProvider(RetenoActivityHelperProvider retenoActivityHelperProvider, EventsControllerProvider eventsControllerProvider) {
        Intrinsics.checkNotNullParameter(retenoActivityHelperProvider, "retenoActivityHelperProvider");
        Intrinsics.checkNotNullParameter(eventsControllerProvider, "eventsControllerProvider");
        this.retenoActivityHelperProvider = retenoActivityHelperProvider;
        this.eventsControllerProvider = eventsControllerProvider;
    }

    @Override
    public RetenoRuntime create() {
        // Each call asks both providers via get; whether that yields new or shared instances
        // depends on those providers. The casts require get to return the matching types.
        return new RetenoRuntime((RetenoActivityHelper) this.retenoActivityHelperProvider.get(), (EventsController) this.eventsControllerProvider.get());
    }
}
