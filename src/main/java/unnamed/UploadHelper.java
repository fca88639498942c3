package unnamed;

/**
 * The uploader behind UploadManager2 (OSSUploadHelperImpl).
 */
public interface UploadHelper {
}
