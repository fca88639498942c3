/*
 * Supplies TimeSource readings from a DeviceInfoProvider, reporting its uptime as the current
 * time.
 */
package unnamed;

public final class ClockAdapter implements TimeSource {

    public final DeviceInfoProvider clock;

    public ClockAdapter(DeviceInfoProvider clock) {
        this.clock = clock;
    }

    @Override
    public long getCurrentTime() {
        return clock.getUptime();
    }

}
