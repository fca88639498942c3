package unnamed;

import com.zebra.lib.log.tags.ContainerTag;

import org.jetbrains.annotations.NotNull;

public interface BizTagProvider {
    @NotNull
    BizTag2 getBizTag();

    final class TagBuilder {
        @NotNull
        public static Logger4.Logger2 buildTag(@NotNull BizTagProvider provider) {
            final BizTag2 bizTag = provider.getBizTag();
            ContainerTag containerTag;
            // Default-argument mask: the container tag falls back to the native container.
            if ((6 & 2) != 0) {
                containerTag = ContainerTag.NativeContainer;
            } else {
                containerTag = null;
            }
            StringBuilder builder = new StringBuilder();
            TagAppender.appendTags(bizTag, builder, '-', containerTag, '-');
            return TagLoggerBuilder.build(builder, null, "tag(\"${bizTag.tag}$TAG_S\u2026EPARATOR${funcTag?.tag}\")");
        }
    }
}
