package unnamed;

/**
 * The builder of audio monitors that the monitor service hands out; its callers use no member of it.
 */
public interface AudioMonitorBuilder {
}
