package unnamed;

public final class FixedLongValue extends TickTimer {
    public long value;

    public FixedLongValue(long j) {
        super(j);
        this.value = j;
    }

    @Override
    public long getInterval() {
        return this.value;
    }
}
