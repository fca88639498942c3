/*
 * Presentation widget state that parse decodes from a WidgetState's JSON, holding the page
 * position, total pages, mode and the two roles.
 */
package com.vallenix.zebra.live.engine.conan.widget;

import com.vallenix.engine.common.helper.GsonHelper;
import com.vallenix.zebra.live.common.data.BaseData;
import com.google.gson.JsonElement;

public class PresentationState extends BaseData {

    public static final int STATE_INIT = 0; // 初始状态
    public static final int STATE_ING = 100; // 讲解模式

    public static final int ROLE_NONE = 0; // 无人讲解
    public static final int ROLE_TEACHER = 1; // 老师讲解
    public static final int ROLE_STUDENT = 2; // 学生讲解

    public int currentPage; // 当前可翻到的页
    public int totalPage; //可翻页的总数

    /**
     * The STATE_ constants name values of this field, and the ROLE_ constants name values of the
     * two role fields. Gson assigns whatever integer the JSON holds, so other values are not
     * rejected.
     */
    public int state;
    public int selectedRole; // 选中角色
    public int speechRole; // 讲解角色

    public static PresentationState parse(WidgetState widgetState) {
        JsonElement jsonElement = widgetState.getData();
        return GsonHelper.fromJson(jsonElement, PresentationState.class);
    }
}
