/*
 * Indexes the emoji glyph metadata of a typeface so text can be matched one codepoint at a time.
 * The constructor walks every entry of the metadata list once. For each entry it writes the main
 * codepoint into a shared char array, two slots per entry, and inserts the full codepoint sequence
 * into a trie rooted at rootNode. A lookup then descends the Node children one codepoint per step
 * and reads the metadata on the node where a sequence ends.
 */
package unnamed;

import android.graphics.Typeface;
import android.util.SparseArray;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class EmojiMetadataRepo {
    public final Typeface typeface;
    public final char[] emojiChars;
    public final EmojiMetadataList metadataList;
    /**
     * Root of the trie, created with room for 1024 direct children before buildIndex fills it.
     */
    public final Node rootNode;

    // Trie node keyed by codepoint; a leaf holds the metadata of a complete emoji sequence
    public static class Node {

        public final SparseArray children;

        public EmojiGlyphMetadata metadata;

        public Node() {
            this(1);
        }

        public Node getChild(int k) {
            SparseArray children = this.children;
            return (children == null) ? null : (Node) children.get(k);
        }

        public final EmojiGlyphMetadata getMetadata() {
            return this.metadata;
        }

        /**
         * Inserts codepoints start..end inclusive, one trie level per codepoint, and stores the
         * metadata on the node of the last one. For example, a three-codepoint sequence called
         * with (0, 2) creates or reuses three nested nodes and sets metadata on the third. Adding
         * the same sequence again overwrites the earlier metadata.
         */
        public void addMetadata(EmojiGlyphMetadata metadata, int start, int end) {
            Node child = getChild(metadata.getCodepointAt(start));
            if (child == null) {
                child = new Node();
                this.children.put(metadata.getCodepointAt(start), child);
            }
            if (end > start) {
                child.addMetadata(metadata, start + 1, end);
            } else {
                child.metadata = metadata;
            }
        }

        public Node(int i) {
            this.children = new SparseArray(i);
        }
    }


    public EmojiMetadataRepo(Typeface typeface, EmojiMetadataList metadataList) {
        this.rootNode = new Node(1024);
        this.typeface = typeface;
        this.metadataList = metadataList;
        // Two chars per entry is enough for any codepoint written as a surrogate pair; a codepoint
        // below 0x10000 fills only the first slot of its pair.
        this.emojiChars = new char[this.metadataList.listLength() * 2];
        buildIndex(this.metadataList);
    }

    public static EmojiMetadataRepo create(Typeface typeface, ByteBuffer metadataSource) throws IOException {
        return new EmojiMetadataRepo(typeface, EmojiMetadataReader.read(metadataSource));
    }

    public final void buildIndex(EmojiMetadataList metadataList) {
        int length = metadataList.listLength();
        for (int i = 0; i < length; i++) {
            EmojiGlyphMetadata metadata = new EmojiGlyphMetadata(this, i);
            Character.toChars(metadata.getCodepoint(), this.emojiChars, i * 2);
            addEmojiMetadata(metadata);
        }
    }

    public char[] getEmojiChars() {
        return this.emojiChars;
    }

    public EmojiMetadataList getMetadataList() {
        return this.metadataList;
    }

    public int getMetadataCount() {
        return this.metadataList.metadataCount();
    }

    public Node getRootNode() {
        return this.rootNode;
    }

    public Typeface getTypeface() {
        return this.typeface;
    }

    public void addEmojiMetadata(EmojiGlyphMetadata metadata) {
        ArgumentChecks.checkNotNull(metadata, "emoji metadata cannot be null");
        ArgumentChecks.checkArgument(metadata.getCodepointsLength() > 0, "invalid metadata codepoint length");
        // End is the last index, not the length, so a one-codepoint emoji passes (0, 0) and lands
        // directly under the root.
        this.rootNode.addMetadata(metadata, 0, metadata.getCodepointsLength() - 1);
    }
}
