/*
 * ARouter provider interface with a single method that returns the AI-talk Cocos plugin.
 */
package com.vallenix.android.zebraenglish.cocos.api;

import com.alibaba.android.arouter.facade.template.IProvider;

import org.cocos2dx.cpp.util.IAITalkCocosPlugin;
import org.jetbrains.annotations.NotNull;

public interface CocosPluginService extends IProvider {
    @NotNull
    IAITalkCocosPlugin getAiTalkCocosPlugin();
}
