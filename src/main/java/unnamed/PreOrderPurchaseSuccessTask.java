/*
 * Runnable that logs a JSON payload and then reloads a fragment's view model. The log tag is built
 * from the fragment's business tag and the native container tag.
 */
package unnamed;

import com.zebra.lib.log.tags.ContainerTag;
import com.zebra.pedia.home.preorder.HomePreOrderFragment;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class PreOrderPurchaseSuccessTask implements Runnable {

    public final JSONObject data;

    public final HomePreOrderFragment fragment;

    public PreOrderPurchaseSuccessTask(HomePreOrderFragment fragment, JSONObject data) {
        this.fragment = fragment;
        this.data = data;
    }

    @Override // java.lang.Runnable
    public final void run() {
        HomePreOrderFragment fragment = this.fragment;
        JSONObject data = this.data;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        BizTag bizTag = fragment.getBizTag();
        ContainerTag tag = ContainerTag.NativeContainer;
        Intrinsics.checkNotNullParameter(bizTag, "bizTag");
        Intrinsics.checkNotNullParameter(tag, "containerTag");
        StringBuilder builder = new StringBuilder();
        // Joins the business and container tags with '-' separators into the builder that is
        // passed to the logger factory below.
        TagFormatter.appendTags(bizTag, builder, '-', tag, '-');
        TagLoggers.fromBuilder(builder, null, "tag(\"${bizTag.tag}$TAG_S\u2026EPARATOR${funcTag?.tag}\")")
                .log(StringConcat.concat("pediaPurchaseSuccess: ", data));
        // The reload runs only after the payload has been logged.
        fragment.getViewModel().reload();
    }
}
