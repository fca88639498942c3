/*
 * Completion handler that writes an unzip outcome into the DownloadResponse it was built with.
 * Failure sets status -1 with an error and logs it. Success sets status 1, the size, the unzip
 * path and isZip.
 */
package unnamed;

import com.zebra.biz.base.subject.BaseSubjectServiceApi;

import java.io.File;

public final class UnzipCallback implements DownloadCallback {
    public final DownloadResponse response;
    public final File file;
    public final String url;

    public UnzipCallback(DownloadResponse downloadResponse, File file, String url) {
        this.response = downloadResponse;
        this.file = file;
        this.url = url;
    }

    @Override
    public void onResult(boolean success) {
        if (!success) {
            this.response.status = -1;
            this.response.setError("Unzip fail");
            Logger4.logger.debug(String.valueOf(this.response.error), new Object[0]);
            return;
        }
        this.response.status = 1;
        DownloadResponse downloadResponse = this.response;
        File file = this.file;
        // Size is the zip file's length, or 0 when no file was passed.
        downloadResponse.size = file != null ? file.length() : 0L;
        DownloadResponse resultResponse = this.response;
        // The unzip path is resolved again from url, falling back to an empty string when nothing
        // resolves.
        File targetDir = BaseSubjectServiceApi.INSTANCE.getResourceHelperStaticProxy().resolveFile(this.url);
        String absolutePath = targetDir != null ? targetDir.getAbsolutePath() : null;
        if (absolutePath == null) {
            absolutePath = "";
        }
        resultResponse.setUnzipPath(absolutePath);
        this.response.isZip = true;
    }

    @Override
    public void onMd5Failed() {
    }
}
