/*
 * Resource downloader whose resumable answer comes from a cached remote-config switch, so it can
 * change through config rather than code.
 */
package unnamed;

import com.vallenix.android.zebra.downloadcomponent.download.ResourceDownloader;
import com.zebra.service.config.ConfigServiceApi;

public final class DefaultResourceDownloader extends ResourceDownloader {
    public DefaultResourceDownloader() {
        super();
    }

    @Override
    public boolean isResumable() {
        return ConfigServiceApi.INSTANCE.getSwitchManager().getCachedBooleanByKey("class.inclass.mainclass.adrCrcCheckEnable", true);
    }
}
