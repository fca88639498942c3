package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import com.vallenix.android.encyclopedia.data.SaleCourseArgs;
import com.vallenix.android.encyclopedia.model.PediaCourseArgs;
import com.zebra.lib.log.tags.BizTag;
import com.zebra.lib.log.tags.ContainerTag;
import com.zebra.pedia.course.data.VipGuideInfoVO;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(
   parameters = 0
)
public final class EncyclopediaCoverRouter implements RouteHandler {

   @Override
   @NotNull
   public String[] getValidNativePatterns() {
      return InternalUrlRouter.PATTERNS;
   }

   @Override
   public boolean route(@NotNull String path, @NotNull Map<String, String> parameters, @Nullable Object extra) {
      KtChecks.checkNotNullParam(path, "path");
      KtChecks.checkNotNullParam(parameters, "parameters");
      UrlParamUtils params = UrlParamUtils.INSTANCE;
      long packId = params.toLong(parameters.get("packId"));
      long courseId = params.toLong(parameters.get("courseId"));
      boolean isTrial = params.getBoolean(parameters, "isTrial");
      String trialFrom = params.getString(parameters, "trialFrom");
      String openingImageUrl = params.getString(parameters, "openingAnimationImageUrl");
      String openingUrl = params.getString(parameters, "openingAnimationUrl");
      String keyfrom = params.getString(parameters, "keyfrom");
      boolean supportEnglish = params.getBoolean(parameters, "supportEnglish");
      VipGuideInfoVO vipGuide = new VipGuideInfoVO(params.getString(parameters, "vipGuidePageBgImageUrl"), params.getString(parameters, "vipGuidePageButtonText"), params.getString(parameters, "vipGuidePageButtonTag"), Boolean.valueOf(params.getBoolean(parameters, "vipGuidePageShowButtonTag")), params.getString(parameters, "vipGuidePageJumpUrl"));
      boolean normalVip = params.getBoolean(parameters, "normalVip");
      boolean isRecommend = params.getBoolean(parameters, "isRecommend");
      // A missing or unparsable sliceIndex becomes -1.
      int sliceIndex = StringUtils.parseInt(parameters.get("sliceIndex"), -1);
      BizTag bizTag = BizTag.Encyclopedia;
      ContainerTag containerTag;
      // default-argument mask check: the container tag is always set
      if((6 & 2) != 0) {
         containerTag = ContainerTag.NativeContainer;
      } else {
         containerTag = null;
      }
      StringBuilder builder = TagFormatter.newTagBuilder(bizTag, "bizTag", containerTag, "containerTag");
      FrogEventUtil.appendTags(bizTag, builder, '-', containerTag, '-');
      Logger.Tree logger = TagBuilders.toLogger(builder, null, "tag(\"${bizTag.tag}$TAG_S\u2026EPARATOR${funcTag?.tag}\")");
      (new LogEvents.LogEventBuilder("EncyclopediaCover", logger)).info(StringConcat.builderWithLong("jump to encyclopedia cover, packId:", packId, ", courseId: ").append(courseId).toString());
      SaleCourseArgs saleArgs = new SaleCourseArgs(packId, null, false, keyfrom, null, null, 50, null);
      // The numeric argument is a bitmask that marks which arguments keep their defaults.
      PediaCourseArgs courseArgs = new PediaCourseArgs(packId, courseId, false, openingImageUrl, openingUrl, isTrial, trialFrom, keyfrom, null, saleArgs, vipGuide, null, supportEnglish, normalVip, null, null, false, 0L, null, Boolean.valueOf(isRecommend), false, null, Integer.valueOf(sliceIndex), null, null, null, null, null, 263637252, null);
      // Launches from whichever activity is currently in front.
      CourseLauncher.launch(ActivityManager2.getInstance().currentActivity(), courseArgs);
      return true;
   }
}
