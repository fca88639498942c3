/*
 * Registers the encyclopedia group's activity routes. loadInto puts twenty entries into the atlas
 * map it is given, each an ACTIVITY RouteMeta with the same group, no parameter-type map, priority
 * -1 and an extra of Integer.MIN_VALUE. Each key is "/encyclopedia/" plus a name, and the
 * RouteMeta path is that key lowercased. Most keys end in their class's simple name but a few do
 * not, so callers must use the key, not the class. All twenty keys are distinct, so no put
 * overwrites another.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.vallenix.android.encyclopedia.ai.activity.HDPediaAiWebAppActivity;
import com.vallenix.android.encyclopedia.ai.activity.PediaAiWebAppActivity;
import com.vallenix.android.encyclopedia.episode.activity.PediaCourseCoverActivity;
import com.vallenix.android.encyclopedia.episode.activity.PediaCourseVideoActivity;
import com.vallenix.android.encyclopedia.member.activity.HDMemberActivity;
import com.vallenix.android.encyclopedia.newhome.activity.ZebraPediaHomeActivity;
import com.vallenix.android.encyclopedia.pack.sale.activity.CourseIntroduceActivity;
import com.vallenix.android.encyclopedia.pack.sale.activity.HDOverseaSaleCoursePackDetailActivity;
import com.vallenix.android.encyclopedia.pack.sale.activity.HDSaleCoursePackDetailActivity;
import com.vallenix.android.encyclopedia.pack.sale.activity.OverseaSaleCoursePackDetailActivity;
import com.vallenix.android.encyclopedia.pack.sale.activity.SaleCoursePackDetailActivity;
import com.vallenix.android.encyclopedia.unity.PediaCourseUnitySettingActivity;
import com.vallenix.android.encyclopedia.webapp.HDSaleWebappActivity;
import com.vallenix.android.encyclopedia.webapp.SaleWebappActivity;
import com.zebra.pedia.addicted.AddictedControlSettingActivity;
import com.zebra.pedia.course.CoursePackDetailListActivity;
import com.zebra.pedia.course.HDCoursePackDetailListActivity;
import com.zebra.pedia.offlineManager.OfflineManagerActivity;
import com.zebra.pedia.offlineManager.OfflinePackDetailActivity;
import com.zebra.pedia.pediaCourseQuestion.PediaCourseQuestionSettingActivity;

import java.util.Map;

public class ARouter$$Group$$encyclopedia implements IRouteGroup {
  /**
   * Only adds entries to the map it receives and reads nothing from it.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // For example, the key "/encyclopedia/AddictedControlSettingActivity" is stored with the path
    // "/encyclopedia/addictedcontrolsettingactivity".
    atlas.put("/encyclopedia/AddictedControlSettingActivity", RouteMeta.build(RouteType.ACTIVITY, AddictedControlSettingActivity.class, "/encyclopedia/addictedcontrolsettingactivity", "encyclopedia", null, -1, -2147483648));
    atlas.put("/encyclopedia/CourseIntroduceActivity", RouteMeta.build(RouteType.ACTIVITY, CourseIntroduceActivity.class, "/encyclopedia/courseintroduceactivity", "encyclopedia", null, -1, -2147483648));
    atlas.put("/encyclopedia/CoursePackDetailListActivity", RouteMeta.build(RouteType.ACTIVITY, CoursePackDetailListActivity.class, "/encyclopedia/coursepackdetaillistactivity", "encyclopedia", null, -1, -2147483648));
    // Each HD-prefixed key points to its own class, separate from the non-HD one
    // (HDCoursePackDetailListActivity versus CoursePackDetailListActivity), so each variant is
    // reached only by its own key.
    atlas.put("/encyclopedia/HDCoursePackDetailListActivity", RouteMeta.build(RouteType.ACTIVITY, HDCoursePackDetailListActivity.class, "/encyclopedia/hdcoursepackdetaillistactivity", "encyclopedia", null, -1, -2147483648));
    atlas.put("/encyclopedia/HDMemberActivity", RouteMeta.build(RouteType.ACTIVITY, HDMemberActivity.class, "/encyclopedia/hdmemberactivity", "encyclopedia", null, -1, -2147483648));
    atlas.put("/encyclopedia/HDOverseaSaleCoursePackDetailActivity", RouteMeta.build(RouteType.ACTIVITY, HDOverseaSaleCoursePackDetailActivity.class, "/encyclopedia/hdoverseasalecoursepackdetailactivity", "encyclopedia", null, -1, -2147483648));
    atlas.put("/encyclopedia/HDPediaAiWebAppActivity", RouteMeta.build(RouteType.ACTIVITY, HDPediaAiWebAppActivity.class, "/encyclopedia/hdpediaaiwebappactivity", "encyclopedia", null, -1, -2147483648));
    // The key says HDPediaSaleWebAppActivity but the destination class is HDSaleWebappActivity;
    // renaming one leaves the other unchanged.
    atlas.put("/encyclopedia/HDPediaSaleWebAppActivity", RouteMeta.build(RouteType.ACTIVITY, HDSaleWebappActivity.class, "/encyclopedia/hdpediasalewebappactivity", "encyclopedia", null, -1, -2147483648));
    atlas.put("/encyclopedia/HDSaleCoursePackDetailActivity", RouteMeta.build(RouteType.ACTIVITY, HDSaleCoursePackDetailActivity.class, "/encyclopedia/hdsalecoursepackdetailactivity", "encyclopedia", null, -1, -2147483648));
    atlas.put("/encyclopedia/OfflineManagerActivity", RouteMeta.build(RouteType.ACTIVITY, OfflineManagerActivity.class, "/encyclopedia/offlinemanageractivity", "encyclopedia", null, -1, -2147483648));
    atlas.put("/encyclopedia/OfflinePackDetailActivity", RouteMeta.build(RouteType.ACTIVITY, OfflinePackDetailActivity.class, "/encyclopedia/offlinepackdetailactivity", "encyclopedia", null, -1, -2147483648));
    // The oversea and HD-oversea sale detail pages are two separate entries, each with its own
    // class.
    atlas.put("/encyclopedia/OverseaSaleCoursePackDetailActivity", RouteMeta.build(RouteType.ACTIVITY, OverseaSaleCoursePackDetailActivity.class, "/encyclopedia/overseasalecoursepackdetailactivity", "encyclopedia", null, -1, -2147483648));
    atlas.put("/encyclopedia/PediaAiWebAppActivity", RouteMeta.build(RouteType.ACTIVITY, PediaAiWebAppActivity.class, "/encyclopedia/pediaaiwebappactivity", "encyclopedia", null, -1, -2147483648));
    atlas.put("/encyclopedia/PediaCourseCoverActivity", RouteMeta.build(RouteType.ACTIVITY, PediaCourseCoverActivity.class, "/encyclopedia/pediacoursecoveractivity", "encyclopedia", null, -1, -2147483648));
    atlas.put("/encyclopedia/PediaCourseQuestionSettingActivity", RouteMeta.build(RouteType.ACTIVITY, PediaCourseQuestionSettingActivity.class, "/encyclopedia/pediacoursequestionsettingactivity", "encyclopedia", null, -1, -2147483648));
    atlas.put("/encyclopedia/PediaCourseUnitySettingActivity", RouteMeta.build(RouteType.ACTIVITY, PediaCourseUnitySettingActivity.class, "/encyclopedia/pediacourseunitysettingactivity", "encyclopedia", null, -1, -2147483648));
    // Likewise, the key PediaSaleWebAppActivity resolves to SaleWebappActivity.
    atlas.put("/encyclopedia/PediaSaleWebAppActivity", RouteMeta.build(RouteType.ACTIVITY, SaleWebappActivity.class, "/encyclopedia/pediasalewebappactivity", "encyclopedia", null, -1, -2147483648));
    // The key PediaVideoCourseActivity maps to PediaCourseVideoActivity, with the word order
    // swapped, so callers must use the key's spelling.
    atlas.put("/encyclopedia/PediaVideoCourseActivity", RouteMeta.build(RouteType.ACTIVITY, PediaCourseVideoActivity.class, "/encyclopedia/pediavideocourseactivity", "encyclopedia", null, -1, -2147483648));
    atlas.put("/encyclopedia/SaleCoursePackDetailActivity", RouteMeta.build(RouteType.ACTIVITY, SaleCoursePackDetailActivity.class, "/encyclopedia/salecoursepackdetailactivity", "encyclopedia", null, -1, -2147483648));
    // To add a route, add another put with a unique key, since a repeated key would replace the
    // earlier RouteMeta.
    atlas.put("/encyclopedia/ZebraPediaHomeActivity", RouteMeta.build(RouteType.ACTIVITY, ZebraPediaHomeActivity.class, "/encyclopedia/zebrapediahomeactivity", "encyclopedia", null, -1, -2147483648));
  }
}
