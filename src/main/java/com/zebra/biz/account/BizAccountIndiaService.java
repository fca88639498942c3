package com.zebra.biz.account;

import com.alibaba.android.arouter.facade.template.IProvider;

import org.jetbrains.annotations.NotNull;

import unnamed.xj1;
import unnamed.yj1;

/**
 * 印度单独的实现
 */
public interface BizAccountIndiaService extends IProvider {

    /**
     * 登录方式管理
     */
    @NotNull
    yj1 getLoginTypeStore();

    /**
     * 登录方式
     */
    @NotNull
     xj1 getLoginTypeHelper();
}
