/*
 * Lock-free walks over a chain of nodes whose next link is either another node, null at the tail,
 * or the CLOSED marker. One walk finds the tail and closes it; the other finds the first segment
 * with at least a given id that is not removed, appending new segments along the way.
 */
package unnamed;

public abstract class ChannelSegments {

    public static final Symbol CLOSED = new Symbol("CLOSED");

    public static final Symbol getCLOSED() {
        return CLOSED;
    }

    /**
     * Returns the first node whose next link is CLOSED. If it reaches a tail with a null next
     * link, it tries to mark that tail closed and returns it.
     */
    public static final Node findLiveSegment(Node node) {
        while (true) {
            Object next = Node.getNext(node);
            if (next == getCLOSED()) {
                return node;
            }
            Node nextNode = (Node) next;
            if (nextNode == null) {
                // If the tail can't be closed, its next node is read again
                if (node.markAsClosed()) {
                    return node;
                }
                continue;
            }
            node = nextNode;
        }
    }

    /**
     * Moves forward while the segment's id is below the target or the segment is removed. For
     * example, starting at id 3 with target 5 and no later segments, it creates and links 4 and
     * then 5, then returns 5 wrapped. If it meets CLOSED, it returns the wrapped CLOSED marker
     * instead.
     */
    public static final Object findSegmentAt(Segment segment, long id, Function2 createSegment) {
        while (segment.id < id || segment.isRemoved()) {
            Object next = Node.getNext(segment);
            if (next == getCLOSED()) {
                return ValueWrapper.wrap(CLOSED);
            }
            Segment nextSegment = (Segment) ((Node) next);
            if (nextSegment == null) {
                nextSegment = (Segment) createSegment.invoke(segment.id + 1, segment);
                // A failed CAS means another thread linked a next segment first, so the loop
                // re-reads next from the same segment and drops the one it created. If the CAS
                // succeeds but the current segment was removed meanwhile, remove() is called again
                // now that it has a successor.
                if (!segment.casNext(nextSegment)) {
                    continue;
                } else if (segment.isRemoved()) {
                    segment.remove();
                }
            }
            segment = nextSegment;
        }
        return ValueWrapper.wrap(segment);
    }
}
