/*
 * ResourceDownloader built with the arguments null and 1, then given the "-tmp" temporary suffix.
 */
package unnamed;

import com.vallenix.android.zebra.downloadcomponent.download.ResourceDownloader;

public final class TempResourceDownloader extends ResourceDownloader {
    public TempResourceDownloader() {
        super(null, 1);
        this.tempSuffix = "-tmp";
    }
}
