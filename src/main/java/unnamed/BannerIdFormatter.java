/*
 * Turns a banner id into text, e.g. 7 gives "bannerBlockBannerId=7".
 */
package unnamed;

public final class BannerIdFormatter {

    public static final BannerIdFormatter INSTANCE = new BannerIdFormatter();

    public final String describeBannerId(int bannerId) {
        return "bannerBlockBannerId=" + bannerId;
    }
}
