package unnamed;

/**
 * The crash-report SDK handle the launch service hands out; its callers use no member of it.
 */
public interface ZebraBuglySdk {
}
