/*
 * Constant holder with a singleton instance and two int launch-mode codes: activity hosting is 0,
 * fragment hosting is 1.
 */
package org.cocos2dx.cpp.util;

import org.jetbrains.annotations.NotNull;

/**
 * Cocos2引擎作为插件使用时所需要的常量值
 */
public final class BaseCocosPluginConst {
	@NotNull
	public static final BaseCocosPluginConst INSTANCE = new BaseCocosPluginConst();
	public static final int LAUCH_MODE_ACTIVITY = 0;
	public static final int LAUCH_MODE_FRAGMENT = 1;

	private BaseCocosPluginConst() {}
}
