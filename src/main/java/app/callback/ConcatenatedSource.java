/*
 * Joins several child timelines into one by laying them end to end. The constructor walks the
 * entries once and records, for each child, its timeline, its key and the running row and column
 * totals before it. Those start offsets and the grand totals are what the overridden methods read.
 * A window index is mapped back to its child by searching the ascending row start offsets. An
 * empty collection gives zero-length arrays and counts of 0.
 */
package app.callback;

import common.SearchUtils;

import java.util.Collection;
import java.util.HashMap;

import playlist.ShuffleOrder;

/** Concatenates a collection of {@link TimelineEntry timeline entries}. */
public final class ConcatenatedSource extends AbstractConcatenatedTimeline {
    /**
     * Start column of each child, in the order the entries were iterated.
     */
    public final int[] columnOffsets;
    /**
     * Maps each key to its child's position; if two entries share a key, HashMap.put keeps the
     * later index.
     */
    public final HashMap<Object, Integer> indexByKey;
    public final Object[] keys;
    public final int rowCount;
    public final Timeline[] children;
    /**
     * Non-decreasing start rows. For children with 2 and 3 rows this is [0, 2] and rowCount is 5;
     * a child with zero rows repeats the previous offset.
     */
    public final int[] rowOffsets;
    public final int columnCount;

    public ConcatenatedSource(
            Collection<? extends TimelineEntry> timelineEntries, ShuffleOrder shuffleOrder) {
        super(shuffleOrder);
        int childCount = timelineEntries.size();
        columnOffsets = new int[childCount];
        rowOffsets = new int[childCount];
        children = new Timeline[childCount];
        keys = new Object[childCount];
        indexByKey = new HashMap<>();

        int index = 0;
        int rowCount = 0;
        int columnCount = 0;
        for (TimelineEntry entry : timelineEntries) {
            children[index] = entry.getTimeline();
            rowOffsets[index] = rowCount;
            columnOffsets[index] = columnCount;
            rowCount += children[index].getRowCount();
            columnCount += children[index].getColumnCount();
            keys[index] = entry.getKey();
            indexByKey.put(keys[index], index);
            index++;
        }

        this.rowCount = rowCount;
        this.columnCount = columnCount;
    }

    @Override
    public final int getColumnCount() {
        return columnCount;
    }

    @Override
    public final int getRowCount() {
        return rowCount;
    }

    @Override
    public final int getChildIndexByWindowIndex(int index) {
        // Searches the row start offsets with SearchUtils.binarySearch; how equal offsets from
        // zero-row children resolve depends on the two false flags passed to that helper.
        return SearchUtils.binarySearch(rowOffsets, index + 1, false, false);
    }

}
