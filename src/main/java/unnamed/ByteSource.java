package unnamed;

/**
 * Provides its content as bytes.
 */
public interface ByteSource {
    /**
     * Implementations choose whether to return a fresh array or shared storage.
     */
    public byte[] toBytes();
}
