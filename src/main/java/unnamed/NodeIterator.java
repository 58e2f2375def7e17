/*
 * Walks a trie of MapTrieNode objects depth first, keeping one TrieIterator per level in path and
 * the current level in index. The constructor points level 0 at the root's buffer and calls
 * advance, so hasMore is already correct before the first next. Each next takes the current
 * element from path[index] and calls advance again. Advance then stays on the same level, descends
 * into child nodes, or climbs back up resetting exhausted levels.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class NodeIterator implements Iterator, IteratorMarker {
    public int index;
    public final TrieIterator[] path;
    public boolean hasMore = true;

    public NodeIterator(MapTrieNode node, TrieIterator[] path) {
        Intrinsics.checkNotNullParameter(node, "node");
        Intrinsics.checkNotNullParameter(path, "path");
        this.path = path;
        // The limit passed to reset is twice the entry count, so a root with 3 entries gets a
        // limit of 6.
        path[0].reset(node.getBuffer(), node.getEntryCount() * 2);
        this.index = 0;
        advance();
    }

    public final Object currentValue() {
        checkHasNext();
        return this.path[this.index].current();
    }

    public final TrieIterator[] getPath() {
        return this.path;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Object next() {
        checkHasNext();
        Object result = this.path[this.index].next();
        advance();
        return result;
    }

    @Override
    public boolean hasNext() {
        return this.hasMore;
    }

    public final void setIndex(int i) {
        this.index = i;
    }

    /**
     * Nothing changes while the current level still has a key. Otherwise it works upward from the
     * current level to 0: it tries to descend, and if that fails it moves once to the next child
     * node and tries again. On success it sets index to the level found. A level that yields
     * nothing is reset to the empty node's buffer with limit 0, and its parent's node cursor moves
     * past it. When level 0 fails too, hasMore becomes false.
     */
    private final void advance() {
        if (this.path[this.index].hasNextKey()) {
            return;
        }
        int i = this.index;
        if (i >= 0) {
            while (true) {
                int index = i;
                int i2 = i - 1;
                int descend = descend(index);
                if (descend == -1 && this.path[index].hasNextNode()) {
                    this.path[index].moveToNextNode();
                    descend = descend(index);
                }
                if (descend != -1) {
                    this.index = descend;
                    return;
                }
                if (index > 0) {
                    this.path[index - 1].moveToNextNode();
                }
                this.path[index].reset(MapTrieNode.EMPTY.getEmptyNode().getBuffer(), 0);
                if (i2 < 0) {
                    break;
                } else {
                    i = i2;
                }
            }
        }
        this.hasMore = false;
    }

    /**
     * Recursive: returns the first level at or below the given one that has a key, loading each
     * child node into the next path slot on the way, or -1 when none is found. Reaching level 6
     * loads path[7], so deep tries need at least eight slots.
     */
    private final int descend(int level) {
        if (this.path[level].hasNextKey()) {
            return level;
        }
        if (this.path[level].hasNextNode()) {
            MapTrieNode trieNode = this.path[level].currentNode();
            // At level 6 the whole buffer is walked, not only the entry part.
            if (level == 6) {
                getPath()[level + 1].reset(trieNode.getBuffer(), trieNode.getBuffer().length);
            } else {
                getPath()[level + 1].reset(trieNode.getBuffer(), trieNode.getEntryCount() * 2);
            }
            return descend(level + 1);
        }
        return -1;
    }

    private final void checkHasNext() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
    }
}
