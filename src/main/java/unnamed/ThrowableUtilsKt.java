/*
 * Attaches a second throwable to a first. It returns the first unchanged when the second is null
 * or already its cause; otherwise it takes Dm1.e's result and gives it the first's stack trace.
 */
package unnamed;

public abstract class ThrowableUtilsKt {
    public static final Throwable withSuppressed(Throwable $this$withSuppressed, Throwable suppressed) {
        jf2.k($this$withSuppressed, "<this>");
        if (suppressed != null) {
            if (!jf2.f($this$withSuppressed.getCause(), suppressed)) {
                Throwable it = Dm1.e($this$withSuppressed, suppressed);
                // Falls back to the original throwable when no replacement was produced.
                if (it == null) {
                    return $this$withSuppressed;
                }
                it.setStackTrace($this$withSuppressed.getStackTrace());
                return it;
            }
        }
        return $this$withSuppressed;
    }
}
