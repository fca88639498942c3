/*
 * Returns the result of ExtractorHelper.buildLogger, given the native container tag and a message
 * built from that tag, the text X5InitHelper and a '-' separator.
 */
package unnamed;

import com.zebra.lib.log.tags.ContainerTag;

public final class WebTagFactory {
    public final static Logger4.Logger2 createTag() {
        // 6 & 2 is 2, so the test always holds and containerTag is NativeContainer.
        ContainerTag containerTag = (6 & 2) != 0 ? ContainerTag.NativeContainer : null;
        return ExtractorHelper.buildLogger(containerTag, SqliteExtractorFactory.buildLogMessage(containerTag, "containerTag", "X5InitHelper", '-'), '-', null, "tag(\"${bizTag.tag}$TAG_S…EPARATOR${funcTag?.tag}\")");
    }
}
