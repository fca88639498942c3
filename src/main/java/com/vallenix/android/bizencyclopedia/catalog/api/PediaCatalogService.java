/*
 * Declares the router-discoverable service that other modules call to get the AI catalog fragment
 * for given params, to register a lifecycle owner for card preloading, and to look up the class
 * names of the catalog list and big-catalog activities.
 */
package com.vallenix.android.bizencyclopedia.catalog.api;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.vallenix.android.bizencyclopedia.catalog.fragment.data.PediaCatalogDetailParams;
import com.zebra.android.common.base.BaseFragment;

import org.jetbrains.annotations.NotNull;

public interface PediaCatalogService extends IProvider {

    /**
     * 获取ai精学对应的百科目录详情
     */
    @NotNull
    BaseFragment getAiHdPediaCatalogFragment(@NotNull PediaCatalogDetailParams params);

    /**
     * 注册lifeCycle，用于百科卡面预加载
     */
    void registerLifecycleForPreload(@NotNull LifecycleOwner lifecycleOwner);

    /**
     * 百科卡面-列表页-activity
     */
    @NotNull
    String getPediaCatalogDetailActivityName();

    /**
     * 知识图谱-大目录-activity
     */
    @NotNull
    String getPediaBigCatalogDetailActivityName();
}
