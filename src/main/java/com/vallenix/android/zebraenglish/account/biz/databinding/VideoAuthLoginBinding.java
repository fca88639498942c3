/*
 * Binds the video auth login layout: a ConstraintLayout root holding a close icon, a login button
 * background, a mask view, the normal-login and protocol texts, and a SimpleVideoView. inflate
 * builds the tree and hands the root to bind, which can also take a root inflated elsewhere. bind
 * resolves the six children in field order and either returns a binding with all of them set or
 * throws a NullPointerException naming the first ID it could not find.
 */
package com.vallenix.android.zebraenglish.account.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.zenglish.mediaplayer.view.SimpleVideoView;

import unnamed.AppLayoutIds;
import unnamed.AppViewIds;

/**
 * <p>布局文件: {@link unnamed.AppLayoutIds#video_auth_login} </p>
 */
public final class VideoAuthLoginBinding implements ViewBinding {

    /**
     * 根布局.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * 关闭按钮{@link ImageView}.
     */
    @NonNull
    public final ImageView closeIv;

    /**
     * 登陆按钮背景{@link View}.
     */
    @NonNull
    public final View loginBtnBg;

    /**
     * {@link View}蒙版.
     */
    @NonNull
    public final View maskView;

    /**
     * 常规登陆{@link TextView}.
     */
    @NonNull
    public final TextView normalLoginTv;

    /**
     * 底部说明{@link TextView}.
     */
    @NonNull
    public final TextView protocolTv;

    /**
     * 视频布局{@link SimpleVideoView}.
     */
    @NonNull
    public final SimpleVideoView videoView;

    /**
     * Private; instances come only from bind, after each child has been checked against null.
     */
    private VideoAuthLoginBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView closeIv,
            @NonNull View loginBtnBg,
            @NonNull View maskView,
            @NonNull TextView normalLoginTv,
            @NonNull TextView protocolTv,
            @NonNull SimpleVideoView videoView) {
        this.rootView = rootView;
        this.closeIv = closeIv;
        this.loginBtnBg = loginBtnBg;
        this.maskView = maskView;
        this.normalLoginTv = normalLoginTv;
        this.protocolTv = protocolTv;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoAuthLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent; the root is returned detached and without parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoAuthLoginBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so the inflated root is returned instead of parent; addView
        // below attaches it when asked.
        View root = inflater.inflate(AppLayoutIds.video_auth_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoAuthLoginBinding bind(@NonNull View rootView) {
        // 依次查找子视图, 缺失时抛出带资源名的异常.
        int id;
        missingId: {
            // id is set before every lookup, so after a break the code after the block knows which
            // view was missing.
            id = AppViewIds.closeIv;
            ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
            if (closeIv == null) {
                break missingId;
            }

            id = AppViewIds.loginBtnBg;
            View loginBtnBg = ViewBindings.findChildViewById(rootView, id);
            if (loginBtnBg == null) {
                break missingId;
            }

            id = AppViewIds.maskView;
            // maskView and loginBtnBg are typed as View, so they match a view of any class that
            // carries these IDs.
            View maskView = ViewBindings.findChildViewById(rootView, id);
            if (maskView == null) {
                break missingId;
            }

            id = AppViewIds.normalLoginTv;
            TextView normalLoginTv = ViewBindings.findChildViewById(rootView, id);
            if (normalLoginTv == null) {
                break missingId;
            }

            id = AppViewIds.protocolTv;
            TextView protocolTv = ViewBindings.findChildViewById(rootView, id);
            if (protocolTv == null) {
                break missingId;
            }

            id = AppViewIds.videoView;
            // The lookup's result type is inferred from the variable, so a view with this ID that
            // is not a SimpleVideoView throws ClassCastException here rather than breaking out.
            SimpleVideoView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            // The root is cast only once all six children exist; a root that is not a
            // ConstraintLayout fails here.
            return new VideoAuthLoginBinding((ConstraintLayout) rootView, closeIv, loginBtnBg,
                    maskView, normalLoginTv, protocolTv, videoView);
        }
        // Example: if protocolTv is absent, closeIv through normalLoginTv were found but are
        // dropped, and the message names AppViewIds.protocolTv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
