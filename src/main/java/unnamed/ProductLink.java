/*
 * Stores one link string as a Link.Base; null is not rejected.
 */
package unnamed;

public final class ProductLink extends Link.Base {
    public final String link;

    public ProductLink(String link) {
        this.link = link;
    }
}
