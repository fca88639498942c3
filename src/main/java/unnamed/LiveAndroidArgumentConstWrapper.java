package unnamed;

/**
 * The argument keys the live screens read; the live wrapper service hands it out.
 */
public interface LiveAndroidArgumentConstWrapper {
}
