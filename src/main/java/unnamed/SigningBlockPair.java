package unnamed;

/**
 * An APK Signing Block found in a file: the block's bytes ({@link #value}) and its file offset.
 */
public final class SigningBlockPair<A, B> {
    public final A value;
    public final B offset;

    public SigningBlockPair(A value, B offset) {
        this.value = value;
        this.offset = offset;
    }
}
