package unnamed;

/**
 * Each mapper gets its own CheckoutRepository, which here means a fresh CheckoutInteractor.
 */
public final class CheckoutOrderMapperDefinition implements wP1 {
    public final Object create(tY4 koinScope, Dv3 it) {
        jf2.k(koinScope, "$this$factory");
        jf2.k(it, "it");
        return new CheckoutOrderMapper((UserUseCase) koinScope.f(yD4.b(UserUseCase.class), null, null), (CheckoutRepository) koinScope.f(yD4.b(CheckoutRepository.class), null, null));
    }

    @Override
    public Object p(Object scope, Object parameters) {
        return create((tY4) scope, (Dv3) parameters);
    }
}
