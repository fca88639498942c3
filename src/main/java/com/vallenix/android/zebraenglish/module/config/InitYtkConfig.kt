package com.vallenix.android.zebraenglish.module.config

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route

import unnamed.CommentManager.CommentDelegate
import unnamed.ReportManager2.ReportCallback
import unnamed.ReportManager2.ReportLogger

/**
 * Registered under this route so the config can be looked up by path.
 */
@Route(path = "/IInitYtkConfig/IInitYtkConfig")
class InitYtkConfig : IInitYtkConfig {

    /**
     * Each delegate is created once, on first access, and then reused.
     */
    override val ytkAppDelegate: ReportLogger by lazy { AppDelegateImpl() }
    override val ytkCrashDelegate: ReportCallback by lazy { CrashDelegateImpl() }
    override val ytkCommentDelegate: CommentDelegate by lazy { CommentDelegateImpl() }

    override fun init(context: Context?) {

    }
}
