package unnamed;

import com.vallenix.android.bizencyclopedia.handbook.router.PediaHandbookPageRouter;
import com.vallenix.android.bizencyclopedia.handbook.vm.PediaCatalogSource;
import com.zebra.lib.log.tags.BizTag;
import com.zebra.lib.log.tags.ContainerTag;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CardListRouteHandler implements RouteHandler {
    @Override
    @NotNull
    public String[] getValidNativePatterns() {
        return CardHelper.NATIVE_PATTERNS;
    }

    @Override
    public boolean route(@NotNull String path, @NotNull Map<String, String> parameters, @Nullable Object extra) {
        KtChecks.checkNotNullParameter(path, "path");
        KtChecks.checkNotNullParameter(parameters, "parameters");
        UrlParamUtils urlParamUtils = UrlParamUtils.INSTANCE;
        long parseLongOrDefault = urlParamUtils.parseLongOrDefault(parameters.get("cardSetId"));
        int i = NumberUtils.toIntOrDefault(parameters.get("cardSetType"), -1);
        String decodedParam = urlParamUtils.getDecodedParam(parameters, "cardSetName");
        int i2 = NumberUtils.toIntOrDefault(parameters.get("source"), -1);
        boolean booleanParam = urlParamUtils.getBooleanParam(parameters, "reportCardSetClick");
        long parseLongOrDefault2 = urlParamUtils.parseLongOrDefault(parameters.get("cardId"));
        boolean booleanParam2 = urlParamUtils.getBooleanParam(parameters, "openDetail");
        BizTag bizTag = BizTag.Encyclopedia;
        ContainerTag containerTag;
        if ((6 & 2) != 0) {
            containerTag = ContainerTag.NativeContainer;
        } else {
            containerTag = null;
        }
        StringBuilder tagBuilder = StringBuilderFactory.create(bizTag, "", containerTag, "containerTag");
        TagAppender.appendTags(bizTag, tagBuilder, '-', containerTag, '-');
        LogTags.Tag tag = TagBuilder.build(tagBuilder, null, "tag(\"${bizTag.tag}$TAG_S\u2026EPARATOR${funcTag?.tag}\")");

        LogEvents.LogEventBuilder logEventBuilder = new LogEvents.LogEventBuilder("PediaCardList", tag);
        StringBuilder sb = new StringBuilder();
        sb.append("jump to encyclopedia card list, cardSetId:");
        sb.append(parseLongOrDefault);
        sb.append(", cardType:");
        sb.append(i);
        sb.append(", reportCardSetClick:");
        sb.append(booleanParam);
        logEventBuilder.info(sb.toString());
        if (i2 == PediaCatalogSource.PEDIA_DERIVATIVE.getValue()) {
            KvStorage.INSTANCE.open("encyclopedia_card", null).putBoolean("encyclopedia_card_list_pedia_derivatives_handled", true);
        }
        PediaHandbookPageRouter.instance.startEncyclopediaListActivity(ActivityManager2.getInstance().getTopActivity(), parseLongOrDefault, i, decodedParam, i2, booleanParam, parseLongOrDefault2, booleanParam2);
        return true;
    }
}
