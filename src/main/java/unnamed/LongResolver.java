package unnamed;

public interface LongResolver {
    /**
     * Implementations get the composer and change flags along with the content size.
     */
    public long resolve(
        long contentWidth,
        float contentHeight,
        SF0 $composer,
        int $changed
    );
}
