/*
 * Wraps another Tv2 and merges runs of adjacent same-kind events into one before forwarding them.
 * Calls to b and c that touch the pending range extend it. Calls to d that overlap it with the
 * same payload object widen it. Calls to a are never batched: they flush first and then pass
 * straight through. The pending event lives in batchType (0 none, 1 b, 2 c, 3 d) with
 * batchPosition, batchCount and batchPayload. Nothing flushes automatically, so callers must call
 * dispatchLastEvent after their last event or the final batch is never forwarded.
 */
package unnamed;

public class BatchingListUpdateCallback implements Tv2 {
    public int batchType = 0;
    public int batchPosition = -1;
    public int batchCount = -1;
    public Object batchPayload = null;
    public final Tv2 callback;

    public BatchingListUpdateCallback(Tv2 callback) {
        this.callback = callback;
    }

    @Override
    public void a(int position, int count) {
        dispatchLastEvent();
        this.callback.a(position, count);
    }

    @Override
    public void b(int position, int count) {
        // Merges when the new range starts inside or just after the pending one. For example,
        // pending (5,2) plus b(7,3) becomes (5,5), while b(4,1) does not merge and flushes
        // instead.
        if (this.batchType == 1 && position >= this.batchPosition && position <= this.batchPosition + this.batchCount) {
            this.batchCount += count;
            this.batchPosition = Math.min(position, this.batchPosition);
            return;
        }
        dispatchLastEvent();
        this.batchPosition = position;
        this.batchCount = count;
        this.batchType = 1;
    }

    @Override
    public void c(int position, int count) {
        // Merges when the pending position falls inside the new range. From pending (5,2), c(5,3)
        // gives (5,5) and c(3,2) gives (3,4).
        if (this.batchType == 2 && this.batchPosition >= position && this.batchPosition <= position + count) {
            this.batchCount += count;
            this.batchPosition = position;
            return;
        }
        dispatchLastEvent();
        this.batchPosition = position;
        this.batchCount = count;
        this.batchType = 2;
    }

    @Override
    public void d(int position, int count, Object payload) {
        int end;
        // Merges only when the ranges overlap or touch and the payload is the same object,
        // compared by identity. The result spans both: pending (5,3) plus d(7,4) gives (5,6).
        if (this.batchType == 3 && position <= this.batchPosition + this.batchCount && (end = position + count) >= this.batchPosition && this.batchPayload == payload) {
            int previousEnd = this.batchPosition + this.batchCount;
            this.batchPosition = Math.min(position, this.batchPosition);
            this.batchCount = Math.max(previousEnd, end) - this.batchPosition;
            return;
        }
        dispatchLastEvent();
        this.batchPosition = position;
        this.batchCount = count;
        this.batchPayload = payload;
        this.batchType = 3;
    }

    /**
     * Forwards the pending event once and returns to no pending event, and does nothing when
     * nothing is pending. Position and count are left as they are, but batchType 0 keeps later
     * calls from merging into them. The payload reference is cleared.
     */
    public void dispatchLastEvent() {
        int type = this.batchType;
        if (type == 0) {
            return;
        }
        if (type == 1) {
            this.callback.b(this.batchPosition, this.batchCount);
        } else if (type == 2) {
            this.callback.c(this.batchPosition, this.batchCount);
        } else if (type == 3) {
            this.callback.d(this.batchPosition, this.batchCount, this.batchPayload);
        }
        this.batchPayload = null;
        this.batchType = 0;
    }
}
