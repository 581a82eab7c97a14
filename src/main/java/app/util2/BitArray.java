/*
 * Growable bit vector filled by appending: appendBit writes at index bits, and the bulk appends
 * call ensureCapacity once up front so their per-bit appends find room already there. equals,
 * hashCode and clone all use both the count and the backing words.
 */
package app.util2;

import java.util.Arrays;

// Bits are packed 32 to an int, lowest bit first.
public final class BitArray implements Cloneable {

    public int bits;
    public int[] words;

    public final void appendBit(boolean bit) {
        this.ensureCapacity(this.bits + 1);
        if (bit) {
            int i = this.bits;
            int[] currentWords = this.words;
            int wordIndex = i / 32;
            // With bits = 33 the word is 1 and the mask 1 << 1; only 1s are written, since new
            // words start at zero.
            currentWords[wordIndex] = (1 << (i & 31)) | currentWords[wordIndex];
        }
        this.bits++;
    }

    public final void appendBitArray(BitArray bitArray) {
        int i = bitArray.bits;
        this.ensureCapacity(this.bits + i);
        for (int index = 0; index < i; index++) {
            this.appendBit(bitArray.getBit(index));
        }
    }

    public final void appendBits(int value, int numBits) {
        if (numBits < 0 || numBits > 32) {
            throw new IllegalArgumentException("Num bits must be between 0 and 32");
        }
        this.ensureCapacity(this.bits + numBits);
        while (numBits > 0) {
            // Bits go most significant first: appendBits(5, 3) appends 1, 0, 1.
            this.appendBit(((value >> (numBits - 1)) & 1) == 1);
            numBits--;
        }
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return new BitArray((int[]) this.words.clone(), this.bits);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof BitArray)) {
            return false;
        }
        BitArray bitArray = (BitArray) obj;
        return this.bits == bitArray.bits && Arrays.equals(this.words, bitArray.words);
    }

    public final boolean getBit(int i) {
        return ((1 << (i & 31)) & this.words[i / 32]) != 0;
    }

    public final int getSizeInBytes() {
        // Rounds up to whole bytes: 9 bits give 2.
        return (this.bits + 7) / 8;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.words) + (this.bits * 31);
    }

    @Override
    public final String toString() {
        int i = this.bits;
        StringBuilder sb = new StringBuilder(i + (i / 8) + 1);
        for (int index = 0; index < this.bits; index++) {
            // A space starts every group of eight bits, the first included: 10 bits give a space,
            // 8 marks, a space, 2 marks.
            if ((index & 7) == 0) {
                sb.append(' ');
            }
            sb.append(getBit(index) ? 'X' : '.');
        }
        return sb.toString();
    }

    public BitArray() {
        this.bits = 0;
        this.words = new int[1];
    }

    public BitArray(int[] readOnlyInts, int size) {
        // The array is kept as passed, not copied, so it is shared with the caller.
        this.words = readOnlyInts;
        this.bits = size;
    }

    public final void ensureCapacity(int size) {
        int[] oldWords = this.words;
        // length << 5 is the capacity in bits; growth is to exactly ceil(size / 32) words, so 1
        // word and size 33 give 2.
        if (size > oldWords.length << 5) {
            int[] newWords = new int[((size + 31) / 32)];
            System.arraycopy(oldWords, 0, newWords, 0, oldWords.length);
            this.words = newWords;
        }
    }
}
