/*
 * Keeps the latest capacity values offered to it in a circular array and drops the oldest once
 * full. offer() is the synchronized entry point: it appends through addLast(), bumps size, trims
 * with removeFirst() when size exceeds capacity, then advances last. addLast() and removeFirst()
 * rely on its lock. Slots are found by masking a running index with length - 1.
 */
package vf;

public final class RingBuffer<T> extends android.support.v4.media.a_2 {

    public Object[] buffer;
    public long first;
    public final int capacity;
    public long last;
    public int size;

    public RingBuffer(int capacity, int extraCapacity, uf.a_2 policy) {
        this.capacity = capacity;
    }

    public final long getHeadIndex() {
        return Math.min(this.last, this.first);
    }

    public final Object[] grow(Object[] oldBuffer, int count, int newSize) {
        // Doubling past Integer.MAX_VALUE yields a non-positive size, which is caught here.
        if (!(newSize > 0)) {
            throw new IllegalStateException("Buffer size overflow".toString());
        }
        Object[] newBuffer = new Object[newSize];
        this.buffer = newBuffer;
        if (oldBuffer == null) {
            return newBuffer;
        }
        long headIndex = getHeadIndex();
        for (int index = 0; index < count; index++) {
            int position = (int) (index + headIndex);
            // Each entry keeps its running index and only the mask changes; this holds because
            // lengths start at 2 and double.
            newBuffer[position & (newBuffer.length - 1)] = oldBuffer[(oldBuffer.length - 1) & position];
        }
        return newBuffer;
    }

    public final void addLast(Object value) {
        int index = this.size + 0;
        Object[] buffer = this.buffer;
        if (buffer == null) {
            buffer = grow(null, 0, 2);
        } else if (index >= buffer.length) {
            buffer = grow(buffer, index, buffer.length * 2);
        }
        buffer[((int) (getHeadIndex() + index)) & (buffer.length - 1)] = value;
    }

    public final void removeFirst() {
        Object[] buffer = this.buffer;
        buffer[((int) getHeadIndex()) & (buffer.length - 1)] = null;
        this.size--;
        long headIndex = getHeadIndex() + 1;
        if (this.first < headIndex) {
            this.first = headIndex;
        }
        if (this.last < headIndex) {
            this.last = headIndex;
        }
    }

    public final void offer(Object value) {
        synchronized (this) {
            // A capacity of 0 makes offer() do nothing.
            if (this.capacity != 0) {
                addLast(value);
                int newSize = this.size + 1;
                this.size = newSize;
                // Example with capacity 2 and offers a, b, c: c grows the array to 4 and lands in
                // slot 2, then slot 0 (a) is cleared, first becomes 1 and last becomes 3.
                if (newSize > this.capacity) {
                    removeFirst();
                }
                this.last = getHeadIndex() + this.size;
            }
        }
    }
}
