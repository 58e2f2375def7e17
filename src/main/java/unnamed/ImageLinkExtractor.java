/*
 * Works on image links in plain text with regular expressions: one method collects each http(s)
 * URL ending in an image extension, and the other deletes markdown image links.
 */
package unnamed;

import java.util.List;

public final class ImageLinkExtractor {
  public static final Companion Companion = new Companion(null);

  public static final String getMatchValue(RegexMatch match) {
    return match.getValue();
  }

  public final List extractImageUrls(String text) {
    return Sequences.toList(Sequences.map(
        TextRegex.findAll(new TextRegex("https?:\\/\\/.*\\/.*\\.(png|gif|webp|jpeg|jpg|heic)"), text, 0, 2, null),
        match -> getMatchValue((RegexMatch) match)));
  }

  // Strips markdown image links of the form ![](url) from the text
  public final String removeImageLinks(String text) {
    // An optional query string after the extension is matched too, so a link ending in .png?w=100
    // is removed whole.
    return new TextRegex("(\\!\\[\\]\\()(https?:\\/\\/.*\\/.*\\.)(png|gif|webp|jpeg|jpg|heic)(\\?[^\\s]*)?\\)").replace(text, "");
  }

  public static final class Companion {
    public Companion(ConstructorMarker marker) {
      this();
    }

    public Companion() {}
  }
}
