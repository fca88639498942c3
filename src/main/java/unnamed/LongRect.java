/*
 * Mutable rectangle with long edges. The masked constructor zeroes the edges chosen by its bits: 1
 * left, 2 top, 4 right, 8 bottom. For example, mask 5 zeroes the left and right edges and keeps
 * top and bottom.
 */
package unnamed;

public final class LongRect {
    public long left;
    public long top;
    public long right;
    public long bottom;

    public LongRect(long left, long top, long right, long bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public LongRect(long left, long top, long right, long bottom, int mask) {
        if ((mask & 1) != 0) {
            left = 0L;
        }

        if ((mask & 2) != 0) {
            top = 0L;
        }

        if ((mask & 4) != 0) {
            right = 0L;
        }

        if ((mask & 8) != 0) {
            bottom = 0L;
        }

        //做了字段赋值
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public LongRect() {
        //做了字段赋值
        this(0L, 0L, 0L, 0L, 15);
    }

}
