/*
 * Stores a byte string as a binary tree whose leaves are flat LiteralByteString pieces, so joining
 * two strings can share both halves instead of copying them. Range operations split at leftLength
 * and recurse into one or both children. RopeBuilder rebalances trees by stacking balanced
 * subtrees in Fibonacci size classes. PieceIterator walks the leaves left to right using an
 * explicit stack, and RopeByteIterator reads those leaves one byte at a time. A node of depth d
 * counts as balanced when it holds at least FIBONACCI_WEIGHTS[d] bytes.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Stack;

public class RopeByteString extends ByteString2 {
    public final ByteString2 left;
    /**
     * Cached size of the left child, read once at construction; every range method uses it as the
     * split point between the two children.
     */
    public final int leftLength;
    public final ByteString2 right;
    public final int totalLength;
    /**
     * One more than the depth of the deeper child.
     */
    public final int depth;
    /**
     * Cached hash. 0 means it has not been computed yet, which is why hashCode stores a real 0 as
     * 1.
     */
    public int hash = 0;

    public RopeByteString(ByteString2 first, ByteString2 second) {
        this.left = first;
        this.right = second;
        this.leftLength = first.size();
        this.totalLength = second.size() + this.leftLength;
        this.depth = Math.max(first.getTreeDepth(), second.getTreeDepth()) + 1;
    }

    /**
     * Collects pieces on a stack whose sizes shrink from bottom to top, merging neighbours so that
     * the tree built from them stays balanced.
     */
    public static class RopeBuilder {
        public final Stack<ByteString2> stack;

        public RopeBuilder() {
            this.stack = new Stack<>();
        }

        /**
         * Balanced pieces are placed by size class. Unbalanced ropes are split into their
         * children, and any other unbalanced type is rejected.
         */
        public final void pushPiece(ByteString2 byteString2) {
            if (byteString2.isBalanced()) {
                int size = byteString2.size();
                int[] weights = RopeByteString.FIBONACCI_WEIGHTS;
                // On a miss, binarySearch returns -(insertion point) - 1; this turns it into the
                // index of the largest weight not above size. For example, size 10 against
                // 1,1,2,3,5,8,13 gives insertion point 6, so i is 5 (weight 8) and i2 is 13.
                int i = Arrays.binarySearch(weights, size);
                if (i < 0) {
                    i = (-(i + 1)) - 1;
                }
                int i2 = weights[i + 1];
                // If the top piece is at least one size class larger than the new piece, the new
                // piece goes on top as it is.
                if (this.stack.isEmpty() || this.stack.peek().size() >= i2) {
                    this.stack.push(byteString2);
                    return;
                }
                int i3 = weights[i];
                ByteString2 byteString2Pop = this.stack.pop();
                // Otherwise, top pieces smaller than the new piece's own class are popped, each
                // earlier one becoming the left child, so they merge into one subtree in byte
                // order.
                while (!this.stack.isEmpty() && this.stack.peek().size() < i3) {
                    byteString2Pop = new RopeByteString(this.stack.pop(), byteString2Pop);
                }
                // That merged subtree becomes the left child of the new piece, which keeps the
                // bytes in order.
                RopeByteString ropeByteString = new RopeByteString(byteString2Pop, byteString2);
                // The new rope keeps absorbing the stack top as its left child until that top is
                // at least one size class above the rope's own total, which restores the
                // shrinking-size order of the stack.
                while (!this.stack.isEmpty()) {
                    int iTotalLength = ropeByteString.totalLength;
                    int[] weights2 = RopeByteString.FIBONACCI_WEIGHTS;
                    int iBinarySearch = Arrays.binarySearch(weights2, iTotalLength);
                    if (iBinarySearch < 0) {
                        iBinarySearch = (-(iBinarySearch + 1)) - 1;
                    }
                    if (this.stack.peek().size() >= weights2[iBinarySearch + 1]) {
                        break;
                    } else {
                        ropeByteString = new RopeByteString(this.stack.pop(), ropeByteString);
                    }
                }
                this.stack.push(ropeByteString);
                return;
            }
            // An unbalanced rope is split and its halves pushed left first, so the byte order is
            // kept.
            if (byteString2 instanceof RopeByteString) {
                RopeByteString ropeByteString2 = (RopeByteString) byteString2;
                pushPiece(ropeByteString2.left);
                pushPiece(ropeByteString2.right);
            } else {
                String className = String.valueOf(byteString2.getClass());
                throw new IllegalArgumentException(FrogEventUtil.appendPair(new StringBuilder(className.length() + 49),
                        "Has a new type of ByteString been created? Found ", className));
            }
        }
    }

    /**
     * Reads the whole rope one byte at a time. hasNext counts down the bytes left instead of
     * asking the leaves, so an empty leaf never ends iteration early.
     */
    public class RopeByteIterator implements ByteString2.ByteIterator {
        public ByteString2.ByteIterator currentIterator;
        public int bytesRemaining;
        public final PieceIterator pieces;
    
        public RopeByteIterator() {
            this.pieces = new PieceIterator(RopeByteString.this);
            // The first leaf is taken at once. PieceIterator's constructor does not skip an empty
            // leftmost leaf, so this leaf may be empty, in which case the first nextByte replaces
            // it.
            this.currentIterator = this.pieces.next().byteIterator();
            this.bytesRemaining = RopeByteString.this.totalLength;
        }

        @Override
        public byte nextByte() {
            // Switching leaves once is enough, because PieceIterator.next skips empty leaves after
            // the first one.
            if (!this.currentIterator.hasNext()) {
                this.currentIterator = this.pieces.next().byteIterator();
            }
            this.bytesRemaining--;
            return this.currentIterator.nextByte();
        }

        @Override
        public boolean hasNext() {
            return this.bytesRemaining > 0;
        }

        @Override
        public Object next() {
            return Byte.valueOf(nextByte());
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Returns the leaves in left-to-right order; the stack holds the rope nodes whose right
     * subtrees have not been visited yet.
     */
    public static class PieceIterator implements Iterator<LiteralByteString> {
        public final Stack<RopeByteString> pieceStack;
        public LiteralByteString nextPiece;

        public PieceIterator(ByteString2 byteString2) {
            this.pieceStack = new Stack<>();
            ByteString2 cur = byteString2;
            // Descends left from the root, pushing each rope node, so the first piece is the
            // leftmost leaf; a root that is not a rope is itself the only piece.
            while (cur instanceof RopeByteString) {
                RopeByteString rbs = (RopeByteString) cur;
                pieceStack.push(rbs);
                cur = rbs.left;
            }
            this.nextPiece = (LiteralByteString) cur;
        }

        @Override
        public boolean hasNext() {
            return this.nextPiece != null;
        }

        @Override
        public LiteralByteString next() {
            LiteralByteString result = this.nextPiece;
            if (result == null) {
                throw new NoSuchElementException();
            }
            LiteralByteString following;
            // Walk to the leftmost leaf of the next right subtree, skipping empty leaves
            do {
                // An empty stack means every right subtree has been visited, so nextPiece becomes
                // null and hasNext returns false.
                if (this.pieceStack.isEmpty()) {
                    following = null;
                    break;
                }
                ByteString2 cur = this.pieceStack.pop().right;
                while (cur instanceof RopeByteString) {
                    RopeByteString rbs = (RopeByteString) cur;
                    pieceStack.push(rbs);
                    cur = rbs.left;
                }
                following = (LiteralByteString) cur;
            } while (following.size() == 0);
            this.nextPiece = following;
            return result;
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Copies both strings into one new flat array, first then second, so the result is a single
     * leaf rather than a rope.
     */
    public static LiteralByteString concatenate(ByteString2 first, ByteString2 second) {
        int size = first.size();
        int size2 = second.size();
        byte[] bytes = new byte[size + size2];
        first.copyRange(bytes, 0, 0, size);
        second.copyRange(bytes, 0, size, size2);
        return new LiteralByteString(bytes);
    }

    @Override
    public int getTreeDepth() {
        return this.depth;
    }

    @Override
    public boolean isBalanced() {
        // For example, a node of depth 3 needs at least FIBONACCI_WEIGHTS[3] = 3 bytes to count as
        // balanced.
        return this.totalLength >= FIBONACCI_WEIGHTS[this.depth];
    }

    @Override
    public int size() {
        return this.totalLength;
    }

    @Override
    public int hashCode() {
        // Computed lazily by folding partialHash over all bytes, seeded with the length. A result
        // of 0 is stored as 1, so the field never stays at the not-computed marker.
        int i = this.hash;
        if (i == 0) {
            int i2 = this.totalLength;
            i = partialHash(i2, 0, i2);
            if (i == 0) {
                i = 1;
            }
            this.hash = i;
        }
        return i;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ByteString2)) {
            return false;
        }
        ByteString2 byteString2 = (ByteString2) obj;
        if (this.totalLength != byteString2.size()) {
            return false;
        }
        // The lengths already match, so two empty strings are equal without walking any leaves.
        if (this.totalLength == 0) {
            return true;
        }
        // Hashes are compared only when both sides have computed one, since 0 marks a hash that is
        // not computed yet.
        if (this.hash != 0) {
            int iHash = byteString2.getHash();
            if (iHash != 0 && this.hash != iHash) {
                return false;
            }
        }
        // Walks both strings leaf by leaf in step, comparing the longest run that fits in both
        // current leaves.
        PieceIterator pieceIterator = new PieceIterator(this);
        LiteralByteString next = pieceIterator.next();
        PieceIterator pieceIterator2 = new PieceIterator(byteString2);
        LiteralByteString next2 = pieceIterator2.next();
        int i = 0;
        int i2 = 0;
        int compared = 0;
        while (true) {
            int size = next.bytes.length - i;
            int size2 = next2.bytes.length - i2;
            int length = Math.min(size, size2);
            // After each run the exhausted side resets to 0, so at least one offset is always 0,
            // and that side's leaf is the receiver. For example, with this string's leaves of 3
            // and 5 bytes against one 8-byte leaf, the first run covers 3 bytes; the second
            // compares this string's 5-byte leaf with the other at offset 3, compared reaches 8,
            // and the strings are equal.
            if (!(i == 0 ? next.equalsRange(next2, i2, length) : next2.equalsRange(next, i, length))) {
                return false;
            }
            compared += length;
            int i3 = this.totalLength;
            // If compared goes past totalLength, the leaves add up to more than the recorded size,
            // and this is reported as an IllegalStateException.
            if (compared >= i3) {
                if (compared == i3) {
                    return true;
                }
                throw new IllegalStateException();
            }
            // An exhausted leaf is replaced by the next one and its offset reset to 0; otherwise
            // the offset moves forward by the run length.
            if (length == size) {
                next = pieceIterator.next();
                i = 0;
            } else {
                i += length;
            }
            if (length == size2) {
                next2 = pieceIterator2.next();
                i2 = 0;
            } else {
                i2 += length;
            }
        }
    }

    @Override
    public int partialHash(int i, int i2, int i3) {
        // Splits the range [i2, i2 + i3) at leftLength: it lies wholly in the left child, wholly
        // in the right child with the offset shifted, or across both, in which case the left
        // part's hash seeds the right part from offset 0. For example, with leftLength 4, offset 2
        // and length 5, the left child hashes bytes 2 to 3 (i5 = 2), then the right child hashes 3
        // bytes from 0.
        int i4 = this.leftLength;
        if (i2 + i3 <= i4) {
            return this.left.partialHash(i, i2, i3);
        }
        if (i2 >= i4) {
            return this.right.partialHash(i, i2 - i4, i3);
        }
        int i5 = i4 - i2;
        return this.right.partialHash(this.left.partialHash(i, i2, i5), 0, i3 - i5);
    }

    @Override
    public int partialCompare(int i, int i2, int i3) {
        // Uses the same split as partialHash, passing the running value from the left piece into
        // the right.
        int i4 = this.leftLength;
        if (i2 + i3 <= i4) {
            return this.left.partialCompare(i, i2, i3);
        }
        if (i2 >= i4) {
            return this.right.partialCompare(i, i2 - i4, i3);
        }
        int i5 = i4 - i2;
        return this.right.partialCompare(this.left.partialCompare(i, i2, i5), 0, i3 - i5);
    }

    @Override
    public Iterator iterator() {
        return new RopeByteIterator();
    }

    @Override
    public String toString(String str) throws UnsupportedEncodingException {
        int i = this.totalLength;
        byte[] bytes;
        // Empty strings skip allocating and copying. Others are flattened with copyTo and then
        // decoded with the named charset, which throws UnsupportedEncodingException for an unknown
        // name.
        if (i == 0) {
            bytes = kotlin.reflect.jvm.internal.impl.protobuf.f.a;
        } else {
            bytes = new byte[i];
            copyTo(bytes, 0, 0, i);
        }
        return new String(bytes, str);
    }

    @Override
    public boolean isSuffixZero() {
        // Passes the value through partialCompare from 0 across the whole left child and then the
        // whole right child, and tests whether the final value is 0.
        return this.right.partialCompare(this.left.partialCompare(0, 0, this.leftLength), 0, this.right.size()) == 0;
    }

    @Override
    public ByteString2.ByteIterator byteIterator() {
        return new RopeByteIterator();
    }

    @Override
    public void copyTo(byte[] bytes, int i, int i2, int i3) {
        // Uses the same three-way split, where i is the source offset, i2 the target offset and i3
        // the count. A copy that spans both children writes the left part first and the right part
        // right after it, at i2 + i5.
        int i4 = this.leftLength;
        if (i + i3 <= i4) {
            this.left.copyTo(bytes, i, i2, i3);
        } else if (i >= i4) {
            this.right.copyTo(bytes, i - i4, i2, i3);
        } else {
            int i5 = i4 - i;
            this.left.copyTo(bytes, i, i2, i5);
            this.right.copyTo(bytes, 0, i2 + i5, i3 - i5);
        }
    }

    @Override
    public void writeTo(OutputStream outputStream, int i, int i2) throws IOException {
        // The left child's share is written first, so the stream receives the bytes in rope order.
        int i3 = this.leftLength;
        if (i + i2 <= i3) {
            this.left.writeTo(outputStream, i, i2);
        } else if (i >= i3) {
            this.right.writeTo(outputStream, i - i3, i2);
        } else {
            int i4 = i3 - i;
            this.left.writeTo(outputStream, i, i4);
            this.right.writeTo(outputStream, 0, i2 - i4);
        }
    }

    @Override
    public int getHash() {
        return this.hash;
    }

    /**
     * Fibonacci numbers 1, 1, 2, 3, 5 and onward, up to the last one that fits in an int, then
     * Integer.MAX_VALUE as a sentinel, so weights[i + 1] stays in range for any size below
     * Integer.MAX_VALUE.
     */
    public static final int[] FIBONACCI_WEIGHTS;

    static {
        ArrayList arrayList = new ArrayList();
        int i = 1;
        int i2 = 1;
        // The loop ends once the next sum overflows to a negative int.
        while (i > 0) {
            arrayList.add(Integer.valueOf(i));
            int i3 = i2 + i;
            i2 = i;
            i = i3;
        }
        arrayList.add(Integer.MAX_VALUE);
        FIBONACCI_WEIGHTS = new int[arrayList.size()];
        for (int i4 = 0; i4 < FIBONACCI_WEIGHTS.length; i4++) {
            FIBONACCI_WEIGHTS[i4] = ((Integer) arrayList.get(i4)).intValue();
        }
    }
}
