/*
 * When the image loads, the drawable goes into the entrance image view. A coroutine is then
 * launched on the activity's lifecycle scope, carrying the captured activity, views, sentence id
 * and completion callback for the pop-up step. If the load fails, nothing happens and the failure
 * is passed back to the loader.
 */
package com.zebra.pedia.course.view;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwnerKt;

import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity;

import kotlin.jvm.functions.Function0;

import unnamed.LoadListener;
import kotlin.Unit;

// =================================================================================================
// 读句子入口的图片加载监听器
// =================================================================================================
public final class SentenceEntranceImageListener implements LoadListener {
    public final ImageView imageView;
    public final ZBBaseActivity activity;
    public final View entranceView;
    public final CourseToolsView toolsView;
    public final String sentenceId;
    public final Function0<Unit> onComplete;

    public SentenceEntranceImageListener(ImageView imageView, ZBBaseActivity activity, View entranceView, CourseToolsView toolsView, String sentenceId, Function0<Unit> onComplete) {
        this.imageView = imageView;
        this.activity = activity;
        this.entranceView = entranceView;
        this.toolsView = toolsView;
        this.sentenceId = sentenceId;
        this.onComplete = onComplete;
    }

    @Override
    public boolean onResourceReady(Object resource, Object obj) {
        Drawable drawable = (Drawable) resource;
        String str = (String) obj;
        imageView.setImageDrawable(drawable);
        // launchWhenResumed runs the block only while the activity is resumed, so the pop-up step
        // waits while the activity is paused or in the background.
        LifecycleOwnerKt.getLifecycleScope(activity).launchWhenResumed(new CourseToolsView$showSentenceEntrancePop$1$1$onResourceReady$1(activity, entranceView, imageView, toolsView, sentenceId, onComplete, null));
        // Returning true after setting the drawable marks the resource as handled by this
        // listener.
        return true;
    }

    @Override
    public boolean onLoadFailed(Exception exception, Object obj) {
        String str = (String) obj;
        // On failure the image is left unset, no coroutine starts and onComplete is not called.
        return false;
    }
}
