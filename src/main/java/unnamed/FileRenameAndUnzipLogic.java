package unnamed;

/**
 * Renames and unzips downloaded files under a cache dir; made by the downloader service.
 */
public interface FileRenameAndUnzipLogic {
}
