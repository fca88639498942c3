/*
 * Handles navigation to the encyclopedia card list. route reads the card set id, type and name,
 * the source, the card id and two boolean flags from the URL parameters. It then logs the jump,
 * stores a flag for one source value, and opens the list screen from the current top activity.
 * getValidNativePatterns returns the shared card key patterns this handler declares.
 */
package unnamed;

import com.vallenix.android.bizencyclopedia.handbook.router.PediaHandbookPageRouter;
import com.vallenix.android.bizencyclopedia.handbook.vm.PediaCatalogSource;
import com.zebra.lib.log.tags.BizTag;
import com.zebra.lib.log.tags.ContainerTag;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CardListRouteHandler implements RouteHandler {
    @Override
    @NotNull
    public String[] getValidNativePatterns() {
        return CardHelper.cardKeys;
    }

    @Override
    public boolean route(@NotNull String path, @NotNull Map<String, String> parameters, @Nullable Object extra) {
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        UrlParamUtils urlParamUtils = UrlParamUtils.INSTANCE;
        long parseLongOrDefault = urlParamUtils.parseLongOrDefault(parameters.get("cardSetId"));
        // -1 is the fallback passed for both cardSetType and source.
        int i = StringUtils.toIntOrDefault(parameters.get("cardSetType"), -1);
        String decodedParam = urlParamUtils.getDecodedParam(parameters, "cardSetName");
        int i2 = StringUtils.toIntOrDefault(parameters.get("source"), -1);
        boolean booleanParam = urlParamUtils.getBooleanParam(parameters, "reportCardSetClick");
        long parseLongOrDefault2 = urlParamUtils.parseLongOrDefault(parameters.get("cardId"));
        boolean booleanParam2 = urlParamUtils.getBooleanParam(parameters, "openDetail");
        BizTag bizTag = BizTag.Encyclopedia;
        ContainerTag containerTag;
        // 6 & 2 is 2, so this branch always runs and the tag always carries NativeContainer.
        if ((6 & 2) != 0) {
            containerTag = ContainerTag.NativeContainer;
        } else {
            containerTag = null;
        }
        StringBuilder tagBuilder = StringBuilderFactory.create(bizTag, "", containerTag, "containerTag");
        TagBuilder.appendTags(bizTag, tagBuilder, '-', containerTag, '-');
        // The tag joins the business tag and the container tag with '-' separators.
        Logger4.Tree tag = TagBuilder.build(tagBuilder, null, "tag(\"${bizTag.tag}$TAG_S\u2026EPARATOR${funcTag?.tag}\")");

        Logger.Tagged logEventBuilder = new Logger.Tagged("PediaCardList", tag);
        StringBuilder sb = new StringBuilder();
        sb.append("jump to encyclopedia card list, cardSetId:");
        sb.append(parseLongOrDefault);
        sb.append(", cardType:");
        sb.append(i);
        sb.append(", reportCardSetClick:");
        sb.append(booleanParam);
        logEventBuilder.info(sb.toString());
        // Only the derivative catalog source sets this stored flag, and the route still goes on to
        // open the list.
        if (i2 == PediaCatalogSource.PEDIA_DERIVATIVE.getValue()) {
            KvStorage.INSTANCE.open("encyclopedia_card", null).putBoolean("encyclopedia_card_list_pedia_derivatives_handled", true);
        }
        // Opens the list from whichever activity is on top, passing every parsed value in this
        // order.
        PediaHandbookPageRouter.instance.startEncyclopediaListActivity(ActivityManager2.getInstance().getTopActivity(), parseLongOrDefault, i, decodedParam, i2, booleanParam, parseLongOrDefault2, booleanParam2);
        // Always reports the route as handled, whatever the parameters held.
        return true;
    }
}
