/*
 * Builds a SyncWorker for the SyncWorker factory entry in AppModules2. p casts its two arguments
 * to tY4 and Dv3 and forwards them to create, which gathers five sync use cases from f and passes
 * them to the SyncWorker constructor.
 */
package unnamed;

public final class SyncWorkerFactory implements wP1 {
    @Override
    public Object p(Object p1, Object p2) {
        return create((tY4) p1, (Dv3) p2);
    }

    /**
     * Constructor argument order matters: local, remote, state, account, then remote-to-local
     * cart.
     */
    public final Object create(tY4 factory, Dv3 it) {
        jf2.k(factory, "$this$factory");
        jf2.k(it, "it");
        SyncLocalUseCase localUseCase = (SyncLocalUseCase) factory.f(yD4.b(SyncLocalUseCase.class), null, null);
        SyncRemoteUseCase remoteUseCase = (SyncRemoteUseCase) factory.f(yD4.b(SyncRemoteUseCase.class), null, null);
        SyncStateUseCase stateUseCase = (SyncStateUseCase) factory.f(yD4.b(SyncStateUseCase.class), null, null);
        SyncAccountUseCase accountUseCase = (SyncAccountUseCase) factory.f(yD4.b(SyncAccountUseCase.class), null, null);
        SyncRemoteToLocalCartUseCase syncremotetolocalcartusecase = (SyncRemoteToLocalCartUseCase) factory.f(yD4.b(SyncRemoteToLocalCartUseCase.class), null, null);
        return new SyncWorker(localUseCase, remoteUseCase, stateUseCase, accountUseCase, syncremotetolocalcartusecase);
    }
}
