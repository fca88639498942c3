/*
 * Handles the native route pattern encyclopediaCover by turning URL parameters into course
 * arguments and passing them to CourseLauncher.launch with the current activity. route parses the
 * ids, flags and decoded strings through UrlParamUtils and builds a VipGuideInfoVO and a
 * SaleCourseArgs from them. It then logs the jump under an Encyclopedia tag and packs everything
 * into PediaCourseArgs. It always returns true, so the path is reported as handled whatever the
 * parameters hold.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import com.vallenix.android.encyclopedia.data.SaleCourseArgs;
import com.vallenix.android.encyclopedia.model.PediaCourseArgs;
import com.zebra.lib.log.tags.BizTag;
import com.zebra.lib.log.tags.ContainerTag;
import com.zebra.pedia.course.data.VipGuideInfoVO;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(
   parameters = 0
)
public final class EncyclopediaCoverRouter implements RouteHandler {
   @NotNull
   private static final String[] VALID_NATIVE_PATTERNS = {"encyclopediaCover"};


   @Override
   @NotNull
   public String[] getValidNativePatterns() {
      // Returns the shared array itself, not a copy.
      return VALID_NATIVE_PATTERNS;
   }

   @Override
   public boolean route(@NotNull String path, @NotNull Map<String, String> parameters, @Nullable Object extra) {
      Intrinsics.checkNotNullParameter(path, "path");
      Intrinsics.checkNotNullParameter(parameters, "parameters");
      UrlParamUtils params = UrlParamUtils.INSTANCE;
      // The ids go through parseLongOrDefault with the raw parameter value, which may be null; the
      // decoded strings and the booleans use UrlParamUtils helpers that take the whole map.
      long packId = params.parseLongOrDefault(parameters.get("packId"));
      long courseId = params.parseLongOrDefault(parameters.get("courseId"));
      boolean isTrial = params.getBooleanParam(parameters, "isTrial");
      String trialFrom = params.getDecodedParam(parameters, "trialFrom");
      String openingImageUrl = params.getDecodedParam(parameters, "openingAnimationImageUrl");
      String openingUrl = params.getDecodedParam(parameters, "openingAnimationUrl");
      String keyfrom = params.getDecodedParam(parameters, "keyfrom");
      boolean supportEnglish = params.getBooleanParam(parameters, "supportEnglish");
      // The VIP guide values come from five vipGuidePage parameters, with the show-tag flag boxed
      // to Boolean.
      VipGuideInfoVO vipGuide = new VipGuideInfoVO(params.getDecodedParam(parameters, "vipGuidePageBgImageUrl"), params.getDecodedParam(parameters, "vipGuidePageButtonText"), params.getDecodedParam(parameters, "vipGuidePageButtonTag"), Boolean.valueOf(params.getBooleanParam(parameters, "vipGuidePageShowButtonTag")), params.getDecodedParam(parameters, "vipGuidePageJumpUrl"));
      boolean normalVip = params.getBooleanParam(parameters, "normalVip");
      boolean isRecommend = params.getBooleanParam(parameters, "isRecommend");
      // -1 is passed as the fallback for sliceIndex.
      int sliceIndex = StringUtils.parseInt(parameters.get("sliceIndex"), -1);
      BizTag bizTag = BizTag.Encyclopedia;
      ContainerTag containerTag;
      // default-argument mask check: the container tag is always set
      if((6 & 2) != 0) {
         containerTag = ContainerTag.NativeContainer;
      } else {
         containerTag = null;
      }
      // The log tag joins the Encyclopedia business tag and the native container tag with '-'.
      StringBuilder builder = TagBuilder.newTagBuilder(bizTag, "bizTag", containerTag, "containerTag");
      TagBuilder.appendTags(bizTag, builder, '-', containerTag, '-');
      Logger4.Tree logger = TagBuilder.toLogger(builder, null, "tag(\"${bizTag.tag}$TAG_S\u2026EPARATOR${funcTag?.tag}\")");
      (new Logger.Tagged("EncyclopediaCover", logger)).info("jump to encyclopedia cover, packId:" + packId + ", courseId: " + courseId);
      // Reuses packId and keyfrom; its remaining slots get null or false.
      SaleCourseArgs saleArgs = new SaleCourseArgs(packId, null, false, keyfrom, null, null);
      // Arguments are positional, so their order must match the PediaCourseArgs constructor
      // exactly. Many adjacent slots share a type, so a shifted argument would still compile;
      // isRecommend and sliceIndex are boxed to fit their slots.
      PediaCourseArgs courseArgs = new PediaCourseArgs(packId, courseId, false, openingImageUrl, openingUrl, isTrial, trialFrom, keyfrom, null, saleArgs, vipGuide, null, supportEnglish, normalVip, null, null, false, -1L, null, Boolean.valueOf(isRecommend), false, null, Integer.valueOf(sliceIndex), null, null, null, null, 0);
      // The activity is whichever one ActivityManager2 reports as current at the moment of
      // routing.
      CourseLauncher.launch(ActivityManager2.getInstance().currentActivity(), courseArgs);
      return true;
   }
}
