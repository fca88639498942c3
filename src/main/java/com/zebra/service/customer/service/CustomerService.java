/*
 * Declares an ARouter provider interface that only hands out two helpers, an external-app launcher
 * and a user-online helper.
 */
package com.zebra.service.customer.service;

import com.alibaba.android.arouter.facade.template.IProvider;

import org.jetbrains.annotations.NotNull;

import unnamed.ExternalAppLauncher;
import unnamed.UserOnlineHelper;

public interface CustomerService extends IProvider {

    @NotNull
    ExternalAppLauncher getCustomerServiceHelper();

    @NotNull
    UserOnlineHelper getUserOnlineHelper();

}
