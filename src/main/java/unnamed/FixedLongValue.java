/*
 * TickTimer whose interval is the long given at construction; reassigning value later changes what
 * getInterval returns.
 */
package unnamed;

public final class FixedLongValue extends TickTimer {
    public long value;

    public FixedLongValue(long value) {
        super(value);
        this.value = value;
    }

    @Override
    public long getInterval() {
        return this.value;
    }
}
