package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.vallenix.android.bizencyclopedia.handbook.ui.PediaCardListActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Route group "EncyclopediaRouterGroup", in the form ARouter's compiler gives it: the handbook's card list
 * (PediaCardListActivity's @Route path, which PediaHandbookPageRouter navigates to), with the types of its
 * autowired extras (ARouter's TypeKind: 0 boolean, 3 int, 4 long, 8 string).
 */
public class ARouter$$Group$$EncyclopediaRouterGroup implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    Map<String, Integer> params = new HashMap<>();
    params.put("card_set_id", 4);
    params.put("card_set_type", 3);
    params.put("card_set_name", 8);
    params.put("source", 3);
    params.put("reportCardSetClick", 0);
    params.put("card_id", 4);
    atlas.put("/EncyclopediaRouterGroup/EncyclopediaRouterGroup/EncyclopediaListActivity", RouteMeta.build(RouteType.ACTIVITY, PediaCardListActivity.class, "/encyclopediaroutergroup/encyclopediaroutergroup/encyclopedialistactivity", "encyclopediaroutergroup", params, -1, Integer.MIN_VALUE));
  }
}
