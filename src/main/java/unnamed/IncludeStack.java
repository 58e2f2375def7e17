/*
 * Tracks the XML parsers opened during layout inflation to decide whether a new root-level parser
 * came from an <include> element. handleInclude receives each inflated view's attribute set.
 * Root-depth parsers are pushed as weak references. Before each push, finished or
 * garbage-collected parsers are popped off the top to find the one still active. The new parser
 * counts as included when it differs from that active parser and the active parser sits on an
 * <include> start tag.
 */
package unnamed;

import android.util.AttributeSet;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.Deque;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class IncludeStack {

    public final Deque<WeakReference<XmlPullParser>> parserStack = new ArrayDeque<>();

    /**
     * A null parser, meaning its weak reference was cleared, or a parse error counts as finished,
     * so findActiveParser drops it.
     */
    public static boolean isEndOfElement(XmlPullParser xmlPullParser) {
        try {
            if (xmlPullParser != null) {
                if (xmlPullParser.getEventType() != XmlPullParser.END_TAG) {
                    if (xmlPullParser.getEventType() != XmlPullParser.END_DOCUMENT) {
                        return false;
                    }
                }
                return true;
            }
        } catch (XmlPullParserException e) {
            return true;
        }
        return true;
    }

    public static XmlPullParser findActiveParser(Deque deque) {
        while (!deque.isEmpty()) {
            XmlPullParser xmlPullParser = (XmlPullParser) ((WeakReference) deque.peek()).get();
            boolean isEndEvent = isEndOfElement(xmlPullParser);

            if (!isEndEvent) {
                return xmlPullParser;
            }
            // Only the top entry is popped on each pass, so deeper parsers are checked once those
            // above them are gone.
            deque.pop();
        }
        return null;
    }

    public static boolean isIncludeTag(XmlPullParser parser, XmlPullParser activeParser) {
        try {
            if (activeParser != null) {
                boolean isInclude = parser != activeParser && activeParser.getEventType() == XmlPullParser.START_TAG && "include".equals(activeParser.getName());
                return isInclude;
            }
        } catch (XmlPullParserException unused) {
        }
        return false;
    }

    // Returns true when a root-level parser is inflated from inside an <include> tag of the still-active parser.
    public boolean handleInclude(AttributeSet attributeSet) {
        if (attributeSet instanceof XmlPullParser) {
            XmlPullParser parser = (XmlPullParser) attributeSet;

            // Depth 1 means the root element; nested views share their layout's parser and are not
            // pushed again.
            if (parser.getDepth() == 1) {
                XmlPullParser activeParser = findActiveParser(this.parserStack);
                // The push comes after the lookup, so the new parser cannot be found as its own
                // active parser.
                this.parserStack.push(new WeakReference<>(parser));
                return isIncludeTag(parser, activeParser);
            }
        }
        return false;
    }
}
