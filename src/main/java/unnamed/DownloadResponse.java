package unnamed;

import java.io.File;

/**
 * Result of a pre-download as it passes back through the interceptor chain: status 1 is success,
 * -1 failure (with error); filePath or zipPath is where the resource now lies.
 */
public final class DownloadResponse {
    public int status;
    public long size;
    public File file;
    public String error = "";
    public String filePath = "";
    public String zipPath = "";
    public boolean isZip;

    public void setError(String error) {
        this.error = error;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setUnzipPath(String zipPath) {
        this.zipPath = zipPath;
    }
}
