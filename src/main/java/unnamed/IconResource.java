package unnamed;

/**
 * The receiver of the design system's icon getters (IconResource.INSTANCE.getX()-style helpers such
 * as FilterIconKt.getFilters): one shared object; DEFAULT is the same instance.
 */
public final class IconResource {

    public static final IconResource INSTANCE = new IconResource();

    public static final IconResource DEFAULT = INSTANCE;

    private IconResource() {
    }
}
