package unnamed;

/**
 * An upload an UploadClient has started; its callers only hand it on.
 */
public interface UploadTask {
}
