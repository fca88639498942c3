package com.vallenix.android.zebraenglish.predownloader.predownload;

import com.vallenix.android.zebraenglish.storage.ResourceFileHelper;
import com.zebra.biz.picbook.PicBookServiceApi;
import com.zebra.service.download.DownloaderServiceApi;

import java.io.File;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

import unnamed.EasyRequestExecutor;
import unnamed.FileUtils2;
import unnamed.TimestampStore;
import kotlin.jvm.internal.Intrinsics;

public final class ZBEasyDownloaderFactoryWrapper extends ZBEasyDownloaderWrapper {

    @NotNull
    public final EasyRequestExecutor downloader2;

    /**
     * Bit 1 of defaultsMask selects the default directory resolver; without it the resolver is
     * null and the Intrinsics.checkNotNullParameter check on the next lines rejects it.
     */
    public ZBEasyDownloaderFactoryWrapper(Function0<File> resolver, int defaultsMask) {
        super((defaultsMask & 1) != 0 ? ZBEasyDownloaderFactoryWrapper::resourcesDir : resolver);
        Function0<File> dirResolver = (defaultsMask & 1) != 0 ? ZBEasyDownloaderFactoryWrapper::resourcesDir : resolver;
        Intrinsics.checkNotNullParameter(dirResolver, "normalResourceDirResolver");
        // The executor is built from the factory here and returned by getDownloader instead of the
        // superclass one.
        this.downloader2 = DownloaderServiceApi.INSTANCE.createZBEasyDownloaderFactory().create(dirResolver, getOnBeforeStartCallback(), () -> DownloaderServiceApi.INSTANCE.createFileDownloadWorkerFactory(), url -> {
            PicBookServiceApi.INSTANCE.getPicbookStore().addTag(url);
            return Unit.INSTANCE;
        }, true, false, new ResourceHelperAdapter(), new TimestampStore(), new ResourceDownloaderDirProvider(), null);
    }

    /**
     * The default resolver, as the superclass's: the "resources" folder under the resource dir,
     * created when resolved.
     */
    private static File resourcesDir() {
        File dir = new File(ResourceFileHelper.INSTANCE.getResourceDir(), "resources");
        FileUtils2.mkdirs(dir.getAbsolutePath());
        return dir;
    }

    @Override
    @NotNull
    public EasyRequestExecutor getDownloader() {
        return this.downloader2;
    }
}
