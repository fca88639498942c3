/*
 * Handles routes matching the patterns in AppStartupHelper.jumpKeys. It reads a url-encoded
 * nativeUrl parameter and logs it under Encyclopedia and native-container tags. It then records in
 * a key-value store that a common link was handled, and hands the decoded url to
 * ZebraActivityRouter.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import com.vallenix.android.zebraenglish.router.ZebraActivityRouter;
import com.zebra.lib.log.tags.BizTag;
import com.zebra.lib.log.tags.ContainerTag;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class CommonJumpRouter implements RouteHandler {

    @Override
    @NotNull
    public String[] getValidNativePatterns() {
        return AppStartupHelper.jumpKeys;
    }

    @Override
    public boolean route(@NotNull String path, @NotNull Map<String, String> parameters, @Nullable Object extra) {
        String nativeUrl;
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        // Without a nativeUrl key the url is the empty string, which is still logged, flagged and
        // routed; route returns true either way.
        if (parameters.containsKey("nativeUrl")) {
            nativeUrl = ArrayUtils.urlDecode(parameters.get("nativeUrl"));
            Intrinsics.checkNotNullExpressionValue(nativeUrl, "decodeUrl(parameters[key])");
        } else {
            nativeUrl = "";
        }
        BizTag bizTag = BizTag.Encyclopedia;
        ContainerTag containerTag;
        // inlined default argument: the container tag falls back to NativeContainer
        if ((6 & 2) != 0) {
            containerTag = ContainerTag.NativeContainer;
        } else {
            containerTag = null;
        }
        StringBuilder builder = TagBuilder.newTagBuilder(bizTag, "bizTag", containerTag, "containerTag");
        TagBuilder.appendTags(bizTag, builder, '-', containerTag, '-');
        Logger4.Tree logTag = TagBuilder.build(builder, null, "tag(\"${bizTag.tag}$TAG_S\u2026EPARATOR${funcTag?.tag}\")");
        new Logger.Tagged("CommonJumpRouter", logTag).log("jump to nativeUrl: " + nativeUrl);
        // The flag is written whatever nativeUrl holds, including the empty string.
        KvStorage.INSTANCE.getStore("encyclopedia_common_link", null).putBoolean("encyclopedia_common_link_handled", true);
        ZebraActivityRouter.INSTANCE.routeUrl(nativeUrl);
        return true;
    }
}
