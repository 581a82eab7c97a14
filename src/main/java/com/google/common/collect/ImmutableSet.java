/*
 * Immutable set base whose factories reuse an existing immutable set where allowed and otherwise
 * deduplicate elements through an open-addressing hash table. construct places each non-null
 * element at its smeared hash slot, probing forward, and packs distinct elements to the array
 * front. It then picks the empty, singleton or table-backed form, building again with a smaller
 * table when duplicates left the first one oversized. chooseTableSize keeps tables a power of two
 * with load at most 0.7, so masking replaces modulo. Serialization writes only the elements into
 * SerializedForm, which rebuilds through r when read.
 */
package com.google.common.collect;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import java.util.SortedSet;

import checks.ElementChecks;
import hashing.Hashing;
import preconditions.Preconditions;

public abstract class ImmutableSet<E> extends ImmutableCollection<E> implements Set<E> {

    public static <E> ImmutableSet<E> copyOf(Collection<? extends E> elements) {

        // Any other ImmutableSet that is not a partial view is returned as is; sorted sets and
        // partial views are copied.
        boolean isDistinct = elements instanceof ImmutableSet && !(elements instanceof SortedSet);
        if (isDistinct) {
            ImmutableSet<E> result = (ImmutableSet<E>) elements;
            if (!result.isPartialView()) {
                return result;
            }
        }
        // Collection.toArray lets the caller modify the returned array, which construct may
        // overwrite in place.
        Object[] array = elements.toArray();
        return construct(array.length, array);
    }

    public static <E> ImmutableSet<E> r(E[] elements) {

        switch (elements.length) {
            case 0:

                return (ImmutableSet<E>) RegularImmutableSet.EMPTY;
            case 1:
                return new SingletonImmutableSet<E>(elements[0]);
            default:
                // Arrays of two or more are cloned because construct rewrites the array it is
                // given.
                return construct(elements.length, (Object[]) elements.clone());
        }
    }

    // Deduplicates the first n elements through an open-addressing hash table.
    public static <E> ImmutableSet<E> construct(int n, Object... elements) {
        int tableSize;
        switch (n) {
            case 0:
                return (ImmutableSet<E>) RegularImmutableSet.EMPTY;
            case 1:
                E singleton = (E) elements[0];

                return new SingletonImmutableSet<E>(singleton);
            default:
                int hashCode = 0;
                int uniques = 0;
                tableSize = chooseTableSize(n);
                Object[] table = new Object[tableSize];
                int mask = tableSize - 1;
                // For "a","b","a": the table has 8 slots, so "a" and "b" go to elements[0] and
                // elements[1], and the second "a" meets an equal entry and is dropped, leaving
                // uniques at 2.
                for (int i = 0; i < n; i++) {
                    Object element = elements[i];
                    ElementChecks.checkElementNotNull(element, i);
                    int hash = element.hashCode();
                    for (int j = Hashing.smear(hash);; j++) {
                        j &= mask;
                        Object value = table[j];
                        if (value == null) {
                            elements[uniques++] = element;
                            table[j] = element;
                            // The running sum of element hashes matches the Set hashCode
                            // definition and is handed to the table-backed set.
                            hashCode += hash;
                            break;
                        } else if (value.equals(element)) {
                            break;
                        }
                    }
                }
                // Clears leftovers past the distinct prefix; in the example above elements[2]
                // becomes null.
                Arrays.fill(elements, uniques, n, null);
                if (uniques == 1) {
                    singleton = (E) elements[0];

                    return new SingletonImmutableSet<>(singleton);
                } else if (chooseTableSize(uniques) < tableSize / 2) {

                    return construct(uniques, elements);
                } else {
                    int capacityOfElements = elements.length;
                    int sizeOfElements = uniques;
                    // Trims when under three quarters of the array is used: with length 20 the
                    // limit is 10 + 5 = 15, so 12 distinct elements are copied into a 12-slot
                    // array.
                    boolean tooBigForCopyingRecommended = sizeOfElements < (capacityOfElements >> 1) + (capacityOfElements >> 2);
                    Object[] newElements=tooBigForCopyingRecommended? Arrays.copyOf(elements, uniques) : elements;

                    return new RegularImmutableSet(newElements, hashCode, table, mask, uniques);
                }
        }
    }

    public static int chooseTableSize(int setSize) {
        // Raising the size to at least 2 keeps setSize - 1 positive for highestOneBit.
        setSize = Math.max(setSize, 2);

        // Below this bound the doubling loop ends at or under 2^30 (1073741824); sizes from the
        // bound up to 2^30 get the maximum table, and larger ones are rejected.
        if (setSize < 751619276) {
            // For 3: highestOneBit(2) << 1 is 4, and 4 × 0.7 = 2.8 is under 3, so the loop doubles
            // to 8.
            int tableSize = Integer.highestOneBit(setSize - 1) << 1;
            while (tableSize * DESIRED_LOAD_FACTOR < setSize) {
                tableSize <<= 1;
            }
            return tableSize;
        }

        Preconditions.checkArgument(setSize < 1073741824, "collection too large");
        return 1073741824;
    }

    @Override
    public Iterator iterator() {
        return m_3();
    }

    @Override
    public int hashCode() {
        return Sets.hashCodeImpl(this);
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof ImmutableSet) {
            ImmutableSet<?> that = (ImmutableSet)object;
            // Two table-backed sets with different hash codes cannot be equal, so the element
            // comparison is skipped; every other case falls through to it.
            if ((this instanceof RegularImmutableSet) && (that instanceof RegularImmutableSet) &&  hashCode()!=(that.hashCode())) {
                return false;
            }
        }

        return Sets.equalsImpl(this,object);
    }
    private static final double DESIRED_LOAD_FACTOR = 0.7D;

    public static final int B;

    static {
        B = 0;
    }

    public static final class SerializedForm implements Serializable {
        public final Object[] elements;

        private static final long serialVersionUID = 0L;

        public SerializedForm(Object[] elements) {
            this.elements = elements;
        }

        /**
         * Rebuilding through r deduplicates the elements again and picks the right form for their
         * count.
         */
        public Object readResolve() {
            return r(elements);
        }
    }
    @Override
    public Object writeReplace() {
        // Only the element array is written; the hash table is rebuilt on read.
        return new SerializedForm(toArray());
    }
    /**
     * Transient, so it is null after deserialization and built again on demand.
     */
    public transient ImmutableList<E> A;

    @Override
    public ImmutableList<E> asList() {
        ImmutableList<E> result = A;
        // The list view is built on first call and the cached one is returned afterwards.
        return (result != null) ? result : (A = createAsList());
    }

    public ImmutableList<E> createAsList() {
        Object[] contentsList = toArray();
        return ImmutableList.asImmutableList(contentsList, contentsList.length);
    }

}
