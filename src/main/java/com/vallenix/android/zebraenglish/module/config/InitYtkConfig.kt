/*
 * Service registered with ARouter that hands out the app, crash and comment delegates. Each
 * delegate is built lazily on its first request, and that instance is reused afterwards. init does
 * nothing.
 */
package com.vallenix.android.zebraenglish.module.config

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route

import unnamed.CommentManager.CommentDelegate
import unnamed.ReportManager2.ReportCallback
import unnamed.ReportManager2.ReportLogger

/**
 * ARouter looks this provider up by this route path.
 */
@Route(path = "/IInitYtkConfig/IInitYtkConfig")
class InitYtkConfig : IInitYtkConfig {

    /**
     * The lazy delegate makes every call return the same AppDelegateImpl.
     */
    private val cachedYtkAppDelegate: ReportLogger by lazy { AppDelegateImpl() }
    override fun getYtkAppDelegate(): ReportLogger = cachedYtkAppDelegate
    private val cachedYtkCrashDelegate: ReportCallback by lazy { CrashDelegateImpl() }
    override fun getYtkCrashDelegate(): ReportCallback = cachedYtkCrashDelegate
    private val cachedYtkCommentDelegate: CommentDelegate by lazy { CommentDelegateImpl() }
    override fun getYtkCommentDelegate(): CommentDelegate = cachedYtkCommentDelegate

    override fun init(context: Context?) {

    }
}
