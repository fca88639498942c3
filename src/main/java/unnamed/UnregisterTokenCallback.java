/*
 * Logs the outcome of the buildPostUnRegisterToken request under ZBPushManager with the
 * NativeContainer tag: errors together with the throwable, success at info level.
 */
package unnamed;

import com.zebra.lib.log.tags.ContainerTag;

import org.jetbrains.annotations.Nullable;

public final class UnregisterTokenCallback extends ProfileCallback<Void> {
    @Override
    public void onError(@Nullable Throwable th) {
        ContainerTag tag;
        // 6 & 2 is 2, so this test always holds and tag is always NativeContainer, never null.
        if ((6 & 2) != 0) {
            tag = ContainerTag.NativeContainer;
        } else {
            tag = null;
        }
        ExtractorHelper.buildLogger(tag, SqliteExtractorFactory.buildLogMessage(tag, "containerTag", "ZBPushManager", '-'), '-', null,
                "tag(\"${bizTag.tag}$TAG_S\u2026EPARATOR${funcTag?.tag}\")").error(th, "buildPostUnRegisterToken onFailed: ");
    }

    @Override
    public void onSuccess(Void obj) {
        Void result = obj;
        ContainerTag tag = ContainerTag.NativeContainer;
        ExtractorHelper.buildLogger(tag, SqliteExtractorFactory.buildLogMessage(tag, "containerTag", "ZBPushManager", '-'), '-', null,
                "tag(\"${bizTag.tag}$TAG_S\u2026EPARATOR${funcTag?.tag}\")").info("buildPostUnRegisterToken onSuccess");
    }
}
