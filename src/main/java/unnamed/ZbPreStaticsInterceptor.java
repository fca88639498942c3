/*
 * Pre-download interceptor that claims no URI itself. In createTask it runs the rest of the chain
 * and then records statistics on the response. A status of 1 counts as success: the size is
 * recorded for the group, a marker file is written for the download, and a download_success_ event
 * is logged. Any other status logs a download_fail_ event with the error. Either way the response
 * is returned unchanged.
 */
package unnamed;

import com.vallenix.android.zebraenglish.predownloader.predownload.PreDownloadUri;
import com.zebra.biz.base.subject.BaseSubjectServiceApi;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ZbPreStaticsInterceptor implements PreDownloadListener {
    @Override
    public void onStart() {
    }

    @Override
    public boolean canPreDownload(@NotNull PreDownloadUri preDownloadUri) {
        Intrinsics.checkNotNullParameter(preDownloadUri, "uri");
        // Returning false means this listener declines every URI.
        return false;
    }

    @Override
    @NotNull
    public DownloadResponse createTask(@NotNull InterceptorChain interceptorChain) {
        Intrinsics.checkNotNullParameter(interceptorChain, "chain");
        // proceed runs the remaining chain first, so all the statistics below describe the
        // finished download.
        DownloadResponse proceed = interceptorChain.proceed();
        if (proceed.status == 1) {
            BaseSubjectServiceApi.INSTANCE.getZbPreStaticsHelper().recordDownload(proceed.size, interceptorChain.uri.getGroup());
            // Only downloads over 5242880 bytes, which is 5 MiB, log their URL; smaller ones log
            // an empty url.
            String url = proceed.size > 5242880 ? interceptorChain.uri.getUrl() : "";
            Logger4.forTag("ZbPre").info("Statics success, group:" + interceptorChain.uri.getGroup() + " size:" + proceed.size + " url:" + url);
            int group = interceptorChain.uri.getGroup();
            // Marker files are written only when at least one of the two paths is non-empty.
            if (proceed.filePath.length() > 0 || proceed.zipPath.length() > 0) {
                if (proceed.isZip) {
                    String str2 = proceed.zipPath;
                    long j = proceed.size;
                    try {
                        // For a zip, a size.pre file inside the zip path holds the byte count as
                        // decimal text. A write error is logged as a warning and does not fail the
                        // task.
                        File file = new File(str2, "size.pre");
                        FileWriter fileWriter = new FileWriter(file);
                        fileWriter.write(String.valueOf(j));
                        fileWriter.flush();
                        fileWriter.close();
                    } catch (IOException e) {
                        Logger4.forTag("ZbPre").warn("create zip size.pre fail " + e.getMessage());
                    }
                } else {
                    // For a plain file, an empty sibling file named with .pre appended marks the
                    // download. A failure is logged with that path.
                    String append = new StringBuilder().append(proceed.filePath).append(".pre").toString();
                    File file2 = new File(append);
                    try {
                        file2.createNewFile();
                    } catch (Exception e2) {
                        Logger4.forTag("ZbPre").error(e2, append);
                    }
                }
            }
            PreDownloadTask zbPreStaticsHelper = BaseSubjectServiceApi.INSTANCE.getZbPreStaticsHelper();
            // Builds the event text; for example, group name A with size 100 gives
            // download_success_A_size_100.
            StringBuilder a = StringBuilderFactory.create("download_success_");
            a.append(zbPreStaticsHelper.getGroupName(group));
            a.append("_size_");
            a.append(proceed.size);
            zbPreStaticsHelper.logToURL(a.toString());
        } else {
            Logger4.forTag("ZbPre").warn("Statics fail, group:" + interceptorChain.uri.getGroup() + " err:" + proceed.error);
            PreDownloadTask zbPreStaticsHelper2 = BaseSubjectServiceApi.INSTANCE.getZbPreStaticsHelper();
            StringBuilder a2 = StringBuilderFactory.create("download_fail_");
            a2.append(zbPreStaticsHelper2.getGroupName(interceptorChain.uri.getGroup()));
            a2.append("_err_");
            a2.append(proceed.error);
            zbPreStaticsHelper2.logToURL(a2.toString());
        }
        return proceed;
    }
}
