package app.callback;

import android.util.Pair;

import java.util.Objects;

public abstract class AbstractConcatenatedTimeline extends d6.j2_2 {
    public final boolean shuffleModeEnabled;
    public final f7.p0_2 shuffleOrder;
    /**
     * Taken from shuffleOrder.a() and used as the number of children: getNextChildIndex stops at
     * periodCount - 1, and e starts its walk from that child.
     */
    public final int periodCount;

    public AbstractConcatenatedTimeline(f7.p0_2 shuffleOrder) {
        this.shuffleModeEnabled = false;
        this.shuffleOrder = shuffleOrder;
        this.periodCount = shuffleOrder.a();
    }

    /**
     * Returns the combined index of the window after windowIndex, or -1. The owning child answers
     * first with a local index; with G = {0, 3, 6}, window 4 is local index 1 of child 1, and a
     * child answer of 2 gives 3 + 2 = 5.
     */
    @Override
    public final int g(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        if (this.shuffleModeEnabled) {
            if (repeatMode == 1) {
                repeatMode = 2;
            }
            shuffleModeEnabled = false;
        }
        int childIndex = getChildIndexByWindowIndex(windowIndex);
        d6.y1_2 concatenated = (d6.y1_2) this;
        int firstWindowIndexInChild = concatenated.G[childIndex];
        // Mode 2 reaches the child as 0, so the child does not wrap inside itself and wrapping is
        // left to the end of this method; mode 1 reaches the child unchanged and repeats inside
        // it.
        int nextWindowIndexInChild = concatenated.H[childIndex].g(windowIndex - firstWindowIndexInChild, repeatMode != 2 ? repeatMode : 0, shuffleModeEnabled);
        if (nextWindowIndexInChild != -1) {
            return firstWindowIndexInChild + nextWindowIndexInChild;
        }

        int nextChildIndex = getNextChildIndex(childIndex, shuffleModeEnabled);
        // Children for which s() is true are skipped, so the result comes from the first later
        // child that s() rejects.
        while (nextChildIndex != -1 && concatenated.H[nextChildIndex].s()) {
            nextChildIndex = getNextChildIndex(nextChildIndex, shuffleModeEnabled);
        }
        if (nextChildIndex != -1) {
            int firstWindowIndexInNextChild = concatenated.G[nextChildIndex];
            return concatenated.H[nextChildIndex].c(shuffleModeEnabled) + firstWindowIndexInNextChild;
        }
        // With no later child, mode 2 wraps to the first window of the whole timeline through c;
        // any other mode ends with -1.
        if (repeatMode == 2) {
            return c(shuffleModeEnabled);
        }
        return -1;
    }

    /**
     * Mirror of g that moves backwards: it falls back to the last window of the nearest earlier
     * usable child and, in mode 2, wraps to e.
     */
    @Override
    public final int n(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        if (this.shuffleModeEnabled) {
            if (repeatMode == 1) {
                repeatMode = 2;
            }
            shuffleModeEnabled = false;
        }
        int childIndex = getChildIndexByWindowIndex(windowIndex);
        d6.y1_2 concatenated = (d6.y1_2) this;
        int firstWindowIndexInChild = concatenated.G[childIndex];
        int previousWindowIndexInChild = concatenated.H[childIndex].n(windowIndex - firstWindowIndexInChild, repeatMode != 2 ? repeatMode : 0, shuffleModeEnabled);
        if (previousWindowIndexInChild != -1) {
            return firstWindowIndexInChild + previousWindowIndexInChild;
        }

        int previousChildIndex = getPreviousChildIndex(childIndex, shuffleModeEnabled);
        while (previousChildIndex != -1 && concatenated.H[previousChildIndex].s()) {
            previousChildIndex = getPreviousChildIndex(previousChildIndex, shuffleModeEnabled);
        }
        if (previousChildIndex != -1) {
            int firstWindowIndexInPreviousChild = concatenated.G[previousChildIndex];
            return concatenated.H[previousChildIndex].e(shuffleModeEnabled) + firstWindowIndexInPreviousChild;
        }
        if (repeatMode == 2) {
            return e(shuffleModeEnabled);
        }
        return -1;
    }

    /**
     * First window of the combined timeline, or -1 when there are no children or the walk runs out
     * of children. With shuffling the walk starts at shuffleOrder.c() and follows the shuffle
     * order; otherwise it starts at child 0.
     */
    @Override
    public final int c(boolean shuffleModeEnabled) {
        // Needed because the loop below reads H[index] before any bounds check.
        if (periodCount == 0) {
            return -1;
        }
        int index = 0;
        if (this.shuffleModeEnabled) {
            shuffleModeEnabled = false;
        }
        if (shuffleModeEnabled) {
            index = shuffleOrder.c();
        }

        d6.y1_2 concatenated = (d6.y1_2) this;
        while (concatenated.H[index].s()) {
            index = getNextChildIndex(index, shuffleModeEnabled);
            if (index == -1) {
                return -1;
            }
        }
        int firstWindowIndexInChild = concatenated.G[index];
        return concatenated.H[index].c(shuffleModeEnabled) + firstWindowIndexInChild;
    }

    /**
     * Last window, found like c but walking backwards from shuffleOrder.g() or from child
     * periodCount - 1.
     */
    @Override
    public final int e(boolean shuffleModeEnabled) {
        int index = periodCount;
        if (index == 0) {
            return -1;
        }
        if (this.shuffleModeEnabled) {
            shuffleModeEnabled = false;
        }
        if (shuffleModeEnabled) {
            index = shuffleOrder.g();
        } else {
            index--;
        }

        d6.y1_2 concatenated = (d6.y1_2) this;
        while (concatenated.H[index].s()) {
            index = getPreviousChildIndex(index, shuffleModeEnabled);
            if (index == -1) {
                return -1;
            }
        }
        int firstWindowIndexInChild = concatenated.G[index];
        return concatenated.H[index].e(shuffleModeEnabled) + firstWindowIndexInChild;
    }

    /**
     * Fills window from the owning child, then rewrites it into combined terms: the uid gets the
     * child uid from I, and N and O are shifted by the child's first period index.
     */
    @Override
    public final d6.j2_2.d_2 q(int windowIndex, d6.j2_2.d_2 window, long defaultPositionMs) {
        int childIndex = getChildIndexByWindowIndex(windowIndex);
        d6.y1_2 concatenated = (d6.y1_2) this;
        int firstWindowIndexInChild = concatenated.G[childIndex];
        int firstPeriodIndexInChild = concatenated.F[childIndex];
        concatenated.H[childIndex].q(windowIndex - firstWindowIndexInChild, window, defaultPositionMs);
        Object uid = concatenated.I[childIndex];
        // A child uid equal to d6.j2_2.d_2.Q is replaced by the bare child uid; any other value
        // becomes a Pair of child uid and that value.
        if (!d6.j2_2.d_2.Q.equals(window.z)) {
            uid = Pair.create(uid, window.z);
        }
        window.z = uid;
        window.N += firstPeriodIndexInChild;
        window.O += firstPeriodIndexInChild;
        return window;
    }

    /**
     * Looks up a period by a Pair uid of the form that i and o produce. The child fills period
     * from the second element, B is shifted by the child's first window index, and A is set back
     * to the full combined uid.
     */
    @Override
    public final d6.j2_2.b_2 j(Object periodUid, d6.j2_2.b_2 period) {
        Pair pair = (Pair) periodUid;
        Object first = pair.first;
        Object second = pair.second;

        d6.y1_2 concatenated = (d6.y1_2) this;
        Integer childIndex = concatenated.J.get(first);
        // A first element missing from J becomes -1, and the array read below then throws
        // ArrayIndexOutOfBoundsException, so callers must pass uids this timeline produced.
        if (childIndex == null) {
            childIndex = -1;
        }

        int firstWindowIndexInChild = concatenated.G[childIndex];
        concatenated.H[childIndex].j(second, period);
        period.B += firstWindowIndexInChild;
        period.A = periodUid;
        return period;
    }

    @Override
    public final d6.j2_2.b_2 i(int periodIndex, d6.j2_2.b_2 period, boolean setIds) {
        d6.y1_2 concatenated = (d6.y1_2) this;
        // The child is chosen by c8.f0_2.e over F with periodIndex + 1, and the child is asked for
        // periodIndex minus that child's F entry; if child 2 with F entry 6 is chosen for period
        // 7, it is asked for its period 1.
        int childIndex = c8.f0_2.e(concatenated.F, periodIndex + 1, false, false);
        int firstWindowIndexInChild = concatenated.G[childIndex];
        int firstPeriodIndexInChild = concatenated.F[childIndex];
        concatenated.H[childIndex].i(periodIndex - firstPeriodIndexInChild, period, setIds);
        period.B += firstWindowIndexInChild;
        // Only with setIds is A wrapped as a Pair of child uid and child period uid;
        // requireNonNull throws if the child left A null.
        if (setIds) {
            Object key = concatenated.I[childIndex];
            Object idObject = period.A;
            Objects.requireNonNull(idObject);
            period.A = Pair.create(key, idObject);
        }
        return period;
    }

    /**
     * Reverse of o: returns the combined period index for a uid, or -1 for a non-Pair, an unknown
     * child uid, or a uid the child rejects. With F = {0, 2, 6}, child 2 reporting 1 gives 6 + 1 =
     * 7.
     */
    @Override
    public final int d(Object uid) {
        if (!(uid instanceof Pair)) {
            return -1;
        }
        Pair parsedUid = (Pair) uid;
        Object first = parsedUid.first;
        Object second = parsedUid.second;

        d6.y1_2 concatenated = (d6.y1_2) this;
        Integer childIndex = concatenated.J.get(first);
        if (childIndex == null) {
            childIndex = -1;
        }
        if (childIndex == -1) {
            return -1;
        }
        int periodIndexInChild = concatenated.H[childIndex].d(second);
        return periodIndexInChild != -1 ? concatenated.F[childIndex] + periodIndexInChild : -1;
    }

    @Override
    public final Object o(int periodIndex) {
        d6.y1_2 concatenated = (d6.y1_2) this;
        int childIndex = c8.f0_2.e(concatenated.F, periodIndex + 1, false, false);
        int firstPeriodIndexInChild = concatenated.F[childIndex];
        Object childUid = concatenated.H[childIndex].o(periodIndex - firstPeriodIndexInChild);
        return Pair.create(concatenated.I[childIndex], childUid);
    }

    /**
     * Supplies the window-to-child mapping used by g, n and q; its result must be a valid index
     * into G and H.
     */
    public abstract int getChildIndexByWindowIndex(int windowIndex);

    /**
     * Previous child in shuffle order when shuffling, otherwise childIndex - 1; -1 means there is
     * none, as for child 0 without shuffling.
     */
    public final int getPreviousChildIndex(int childIndex, boolean shuffleModeEnabled) {
        if (shuffleModeEnabled) {
            return shuffleOrder.f(childIndex);
        }
        if (childIndex > 0) {
            return childIndex - 1;
        }
        return -1;
    }

    /**
     * Next child in shuffle order when shuffling, otherwise childIndex + 1 while below periodCount
     * - 1; with three children, child 2 has no successor and gives -1.
     */
    public final int getNextChildIndex(int childIndex, boolean shuffleModeEnabled) {
        if (shuffleModeEnabled) {
            return shuffleOrder.b(childIndex);
        }
        if (childIndex < periodCount - 1) {
            return childIndex + 1;
        }
        return -1;
    }
}
