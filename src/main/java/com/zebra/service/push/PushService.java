/*
 * Declares a push provider: setting push up, telling whether a cold start came from a push, the
 * channel in use, an optional lifecycle callback and token registration.
 */
package com.zebra.service.push;

import com.alibaba.android.arouter.facade.template.IProvider;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.BaseActivityLifecycle;
import unnamed.PushRegisterParams;

public interface PushService extends IProvider {

  void initPush();

  /**
   * 冷启动是否由推送拉起的
   */
  boolean getColdBootFromPush();

  /**
   * 当前使用的推送
   */
  int getPushChannel();

  @Nullable
  BaseActivityLifecycle getPushLifecycleCallback();

  void registerToken(@NotNull PushRegisterParams pushRegisterParams);

  void unregisterToken();
}
