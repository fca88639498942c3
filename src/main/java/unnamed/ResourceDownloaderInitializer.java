/*
 * Acts as one shared object behind several interfaces: file lookups and the base directory come
 * from the download service, lifecycle setup and init go to the commerce library, and
 * loadClassSafely checks whether a class can be loaded by name.
 */
package unnamed;

import android.app.Application;
import android.widget.ImageView;

import com.vallenix.zebra.live.CommerceAndroid;
import com.zebra.biz.live.commerce.LiveCommerceSupports;
import com.zebra.service.download.DownloaderServiceApi;

import io.sentry.ILogger;
import io.sentry.SentryLevel;
import io.sentry.SentryOptions;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ResourceDownloaderInitializer implements CacheDirProvider, CommerceAndroidCaller {
    @NotNull
    public static final ResourceDownloaderInitializer INSTANCE = new ResourceDownloaderInitializer();
    @Nullable
    public static String cachedValue;

    public ResourceDownloaderInitializer() {
    }

    @Override
    @Nullable
    public File resolve(@Nullable String name) {
        return DownloaderServiceApi.INSTANCE.getFileByResourceDownloader(name);
    }

    @Override
    @NotNull
    public File getBaseDir() {
        return DownloaderServiceApi.INSTANCE.getDownloadDirByResourceDownloader();
    }

    @Override
    public void initLifecycles(@NotNull Application application) {
        CommerceAndroid.INSTANCE.initLifecycles(application);
    }

    /**
     * Null options mean no logger, so failures go unlogged, while the class is still loaded and
     * initialized as usual.
     */
    public boolean isClassAvailable(@NotNull String className, @Nullable SentryOptions options) {
        return this.loadClassSafely(className, (options == null ? null : options.getLogger())) != null;
    }

    @Nullable
    public Class loadClassSafely(@NotNull String className, @Nullable ILogger logger) {
        // Class.forName also runs static initializers, so a failure there lands in the last catch.
        // The narrower catches must come before Throwable, which would otherwise take them. Each
        // failure returns null and is logged at DEBUG for a missing class and at ERROR otherwise.
        try {
            return Class.forName(className);
        }
        catch(ClassNotFoundException e) {
            if(logger != null) {
                logger.log(SentryLevel.DEBUG, "Class not available:" + className, e);
            }
        }
        catch(UnsatisfiedLinkError e) {
            if(logger != null) {
                logger.log(SentryLevel.ERROR, "Failed to load (UnsatisfiedLinkError) " + className, e);
            }
        }
        catch(Throwable e) {
            if(logger != null) {
                logger.log(SentryLevel.ERROR, "Failed to initialize " + className, e);
            }
        }
        return null;
    }

    @Override
    public void init() {
        CommerceAndroid.init(new LiveCommerceSupports());
    }

    public ResourceDownloaderInitializer(ImageView.ScaleType scaleType) {
    }
}
