/*
 * Opens a URL in the shared web app page with the given title and options unless practice is in
 * progress, then logs the practice flag and the URL.
 */
package unnamed;

import com.zebra.lib.log.tags.ContainerTag;
import com.zebra.service.web.router.WebPageRouter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WebViewOpener {
    @NotNull
    public static final WebViewOpener INSTANCE = new WebViewOpener();

    public final boolean open(@NotNull String title, @NotNull String url, boolean flag, @Nullable Boolean option, @Nullable String extra, @Nullable Boolean secondOption) {
        // An empty url returns false without opening or logging; any other url returns true, even
        // when practice keeps the page from opening.
        if (StringUtils.isEmpty(url)) {
            return false;
        }
        if (!PracticeStatus.getInstance().isPracticing) {
            WebPageRouter.startGeneralShareWebAppActivity$default(null, url, title, flag, option, extra, secondOption, null, 129);
        }
        ContainerTag tag = ContainerTag.NativeContainer;
        ExtractorHelper.buildLogger(tag, TagNames.join(tag, "containerTag", "OpenWebViewUtil", '-'), '-', null,
                "tag(\"${bizTag.tag}$TAG_S\u2026EPARATOR${funcTag?.tag}\")")
                .log(TextBuilders.of("isPracticing: ").append(PracticeStatus.getInstance().isPracticing).append(", url: ").append(url).toString());
        return true;
    }
}
