/*
 * Builds a logger tag from the AppLaunch business tag and the NativeContainer container tag,
 * joined with dashes in a StringBuilder and passed to TagBuilder.getLogger.
 */
package unnamed;

import com.zebra.lib.log.tags.BizTag;
import com.zebra.lib.log.tags.ContainerTag;

public final class LogTagBuilder {

    public static volatile boolean initialized;

    public static final Logger4.Logger2 createTag() {
        BizTag bizTag = BizTag.AppLaunch;
        ContainerTag containerTag = ContainerTag.NativeContainer;
        // Mask of defaulted arguments left from the inlined call
        int i = 4 & 2;
        // 4 & 2 is 0, so containerTag keeps NativeContainer.
        if (i != 0) {
            containerTag = ContainerTag.NativeContainer;
        }
        StringBuilder format = new StringBuilder();
        TagBuilder.appendTags(bizTag, format, '-', containerTag, '-');
        return TagBuilder.getLogger(format, null, "tag(\"${bizTag.tag}$TAG_S…EPARATOR${funcTag?.tag}\")");
    }
}
