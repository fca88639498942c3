/*
 * Declares a ZProvider contract that is reached by the route path in PATH_INIT_YTK_CONFIG. An
 * implementation hands out three non-null delegates: one for CommentManager comments, and a crash
 * callback and an app logger for ReportManager2. Companion points to a single empty
 * CompanionObject.
 */
package com.vallenix.android.zebraenglish.module.config;

import com.vallenix.android.arouter.ZProvider;

import org.jetbrains.annotations.NotNull;

import unnamed.CommentManager;
import unnamed.ReportManager2;

public interface IInitYtkConfig extends ZProvider {

    @NotNull
    String PATH_INIT_YTK_CONFIG = "/IInitYtkConfig/IInitYtkConfig";
    @NotNull
    CompanionObject Companion = CompanionObject.instance;

    @NotNull
    CommentManager.CommentDelegate getYtkCommentDelegate();


    /**
     * Has no members of its own; its only role is the shared instance exposed as Companion.
     */
    final class CompanionObject {
        public static final CompanionObject instance = new CompanionObject();
    }

    @NotNull
    ReportManager2.ReportCallback getYtkCrashDelegate();

    @NotNull
    ReportManager2.ReportLogger getYtkAppDelegate();
}
