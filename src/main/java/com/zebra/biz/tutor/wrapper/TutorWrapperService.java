/*
 * Declares an ARouter provider that hands out helper callers for live sessions and replays, a
 * pre-download manager and an SDK-support object, and offers entry points that set up the live
 * SDK.
 */
package com.zebra.biz.tutor.wrapper;

import android.app.Application;

import com.alibaba.android.arouter.facade.template.IProvider;

import org.jetbrains.annotations.NotNull;

import unnamed.LiveHelperCaller;
import unnamed.ReplayHelperCaller;
import unnamed.TutorLiveSdkSupports;
import unnamed.TutorPreDownloadManager;

public interface TutorWrapperService extends IProvider {
    @NotNull
    LiveHelperCaller getLiveHelperCaller();

    @NotNull
    ReplayHelperCaller getReplayHelperCaller();

    @NotNull
    TutorPreDownloadManager getTutorPreDownloadManager();

    void initTutorLiveInApp();

    /**
     * Overload of the in-app setup that takes the Application explicitly instead of obtaining one
     * itself.
     */
    void initTutorLiveInApp(@NotNull Application application);

    void initTutorLiveSdk();

    @NotNull
    public TutorLiveSdkSupports getTutorLiveSdkSupports();
}
