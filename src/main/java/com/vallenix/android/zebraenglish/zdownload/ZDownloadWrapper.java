/*
 * Java-callable entry points that start single or multi-file downloads through the shared
 * downloader with its default pipeline. Each call assembles two ordered lists: pre-download state
 * resolvers and download interceptors. Each list puts the download ability's defaults first, then
 * an optional extra step, then the caller's additions. The lists are passed with a DownloadOptions
 * to ZDownloadKt.download or downloadMulti. The WithDefaults methods take a bitmask that swaps
 * chosen arguments for defaults, and the short overloads only fill in that mask. The download
 * ability is fetched from DownloaderServiceApi on every use, so nothing is cached here.
 */
package com.vallenix.android.zebraenglish.zdownload;

import com.zebra.android.downloader.ZDownloadKt;
import com.zebra.android.downloader.core.DownloadOptions;
import com.zebra.android.downloader.core.DownloadTask;
import com.zebra.android.downloader.core.MultiDownloadTask;
import com.zebra.android.common.util.ProductConfigManager;
import com.zebra.service.download.DownloaderServiceApi;

import java.io.File;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;

import org.jetbrains.annotations.NotNull;

import unnamed.CollectionUtils3;
import unnamed.DownloadInterceptor;
import unnamed.DownloadStartMode;
import unnamed.DownloadStateResolver;
import unnamed.HttpClientConfig;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ZDownloadAbility2;

public final class ZDownloadWrapper {
    public static final ZDownloadAbility2 getDownloadAbility() {
        return DownloaderServiceApi.INSTANCE.getZDownloadAbility();
    }

    /**
     * Returned order: the ability's own interceptors, then the unzip interceptor when withExtra is
     * true, then list, where a null list adds nothing. Example: withExtra true and list [A] gives
     * the defaults, the unzip step, then A.
     */
    public static final List<DownloadInterceptor> buildInterceptors(boolean withExtra, List<? extends DownloadInterceptor> list) {
        List interceptors = new ListBuilder<>();
        interceptors.addAll(getDownloadAbility().getDownloadInterceptors());
        if (withExtra) {
            interceptors.add(getDownloadAbility().getUnzipInterceptor());
        }
        interceptors.addAll(list == null ? EmptyList.INSTANCE : list);
        return CollectionUtils3.buildReadOnlyList(interceptors);
    }

    /**
     * Same layout as buildInterceptors but for state resolvers: the ability's pre-jobs, then the
     * skip-existing pre-job when withExtra is true, then list.
     */
    public static final List<DownloadStateResolver> buildNetworkInterceptors(boolean withExtra, List<? extends DownloadStateResolver> list) {
        List resolvers = new ListBuilder<>();
        resolvers.addAll(getDownloadAbility().getPreJobs());
        if (withExtra) {
            resolvers.add(getDownloadAbility().getSkipExistingPreJob());
        }
        resolvers.addAll(list == null ? EmptyList.INSTANCE : list);
        return CollectionUtils3.buildReadOnlyList(resolvers);
    }

    public static final DownloadOptions createDownloadConfig() {
        // The first argument is true only when ProductConfigManager reports a non-debug build. The
        // HTTP client config asks the download ability for its OkHttp builder each time getBuilder
        // is called.
        return new DownloadOptions(!ProductConfigManager.getInstance().config.isDebug(), null, null, 0L, 0, null, null, new HttpClientConfig() {
            @Override
            @NotNull
            public OkHttpClient.Builder getBuilder() {
                return ZDownloadWrapper.getDownloadAbility().getOkHttpBuilder();
            }
        }, 126);
    }

    // Each set bit of mask selects the default value of the matching argument
    public static DownloadTask zebraDownloadWithDefaults(CoroutineScope coroutineScope, String url, File saveFile, boolean withExtra, List stateResolvers, List interceptors, DownloadStartMode start, DownloadOptions downloadConfig, int mask) {
        // Bit 8 forces withExtra to true, bits 16 and 32 drop the caller's resolver and
        // interceptor lists, bit 64 picks DownloadStartMode.Start, and bit 128 builds a fresh
        // config.
        boolean useExtra = (mask & 8) != 0 ? true : withExtra;
        DownloadStartMode startMode = (mask & 64) != 0 ? DownloadStartMode.Start.INSTANCE : start;
        DownloadOptions options = (mask & 128) != 0 ? createDownloadConfig() : downloadConfig;
        List<DownloadStateResolver> networkInterceptors = buildNetworkInterceptors(useExtra, (mask & 16) != 0 ? null : stateResolvers);
        List<DownloadInterceptor> downloadInterceptors = buildInterceptors(useExtra, (mask & 32) != 0 ? null : interceptors);
        // saveFile is split into name and parent directory. A path with no parent, such as a bare
        // file name, makes the null check below throw before any download starts.
        String name = saveFile.getName();
        String parent = saveFile.getParent();
        Intrinsics.checkNotNull(parent);
        return ZDownloadKt.download(coroutineScope, url, name,
                parent, networkInterceptors, downloadInterceptors, startMode, options);
    }

    // Each set bit of mask selects the default value of the matching argument
    public static MultiDownloadTask zebraDownloadMultiWithDefaults(CoroutineScope coroutineScope, List urls,
                                                               Function1 saveName,
                                                               Function1 savePath,
                                                               boolean withExtra, List stateResolvers, List interceptors, DownloadStartMode start, DownloadOptions downloadConfig, int mask) {
        // Bits here are 4 save name, 8 save path, 16 withExtra, 32 resolvers, 64 interceptors, 128
        // start mode and 256 config; 508 sets them all.
        Function1 saveNameFunction = (mask & 4) != 0 ? ZDownloadMultiMapper1.INSTANCE : saveName;
        Function1 savePathFunction = (mask & 8) != 0 ? ZDownloadMultiMapper2.INSTANCE : savePath;
        boolean useExtra = (mask & 16) != 0 ? true : withExtra;
        DownloadStartMode startMode = (mask & 128) != 0 ? DownloadStartMode.Start.INSTANCE : start;
        DownloadOptions options = (mask & 256) != 0 ? createDownloadConfig() : downloadConfig;
        return ZDownloadKt.downloadMulti(coroutineScope, urls, saveNameFunction, savePathFunction, buildNetworkInterceptors(useExtra, (mask & 32) != 0 ? null : stateResolvers), buildInterceptors(useExtra, (mask & 64) != 0 ? null : interceptors), startMode,
                options);
    }

    // The forms the Kotlin callers use; the arguments they leave out take their defaults
    public static DownloadTask zebraDownload(CoroutineScope coroutineScope, String url, File saveFile) {
        // Mask 248 is 8|16|32|64|128, so every optional argument takes its default and the true
        // and nulls passed alongside are overridden.
        return zebraDownloadWithDefaults(coroutineScope, url, saveFile, true, null, null, null, null, 8 | 16 | 32 | 64 | 128);
    }

    public static DownloadTask zebraDownload(CoroutineScope coroutineScope, String url, File saveFile, DownloadOptions downloadConfig) {
        // Mask 120 leaves bit 128 clear, so the caller's downloadConfig is kept while everything
        // else defaults.
        return zebraDownloadWithDefaults(coroutineScope, url, saveFile, true, null, null, null, downloadConfig, 8 | 16 | 32 | 64);
    }

    public static MultiDownloadTask zebraDownloadMulti(CoroutineScope coroutineScope, List<String> urls) {
        return zebraDownloadMultiWithDefaults(coroutineScope, urls, null, null, true, null, null, null, null, 4 | 8 | 16 | 32 | 64 | 128 | 256);
    }

    public static MultiDownloadTask zebraDownloadMulti(CoroutineScope coroutineScope, List<String> urls, Function1<? super String, String> savePath) {
        // Bit 8 is left clear so the caller's savePath function is used, while the save name still
        // comes from the default mapper.
        return zebraDownloadMultiWithDefaults(coroutineScope, urls, null, savePath, true, null, null, null, null, 4 | 16 | 32 | 64 | 128 | 256);
    }
}
