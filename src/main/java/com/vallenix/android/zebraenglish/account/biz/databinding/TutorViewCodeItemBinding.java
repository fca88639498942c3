/*
 * Binds the layout of one code cell: a FrameLayout root holding a TextView for the entered
 * character and an ImageView cursor. The root is kept twice, privately as rootView for getRoot and
 * publicly as root, and both hold the same object. bind looks up content and then cursor and
 * throws, naming the first missing one, if either is absent.
 */
package com.vallenix.android.zebraenglish.account.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.AppLayoutIds;
import unnamed.AppViewIds;

/**
 * <p>布局文件: {@link unnamed.AppLayoutIds#tutor_view_code_item} </p>
 */
public final class TutorViewCodeItemBinding implements ViewBinding {

    /**
     * 根布局.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * {@link TextView}验证码内容.
     */
    @NonNull
    public final TextView content;

    /**
     * {@link ImageView}输入光标.
     */
    @NonNull
    public final ImageView cursor;

    /**
     * 根布局.
     */
    @NonNull
    public final FrameLayout root;

    /**
     * Private; bind passes the same root for rootView and root.
     */
    private TutorViewCodeItemBinding(
            @NonNull FrameLayout rootView,
            @NonNull TextView content,
            @NonNull ImageView cursor,
            @NonNull FrameLayout root) {
        this.rootView = rootView;
        this.content = content;
        this.cursor = cursor;
        this.root = root;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TutorViewCodeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TutorViewCodeItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params; attaching is done separately with addView so that
        // the cell root, not parent, is handed to bind.
        View root = inflater.inflate(AppLayoutIds.tutor_view_code_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TutorViewCodeItemBinding bind(@NonNull View rootView) {
        // 依次查找子视图, 缺失时抛出带资源名的异常.
        int id;
        missingId: {
            // content is looked up first, so if both children are missing the message names
            // content.
            id = AppViewIds.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = AppViewIds.cursor;
            ImageView cursor = ViewBindings.findChildViewById(rootView, id);
            if (cursor == null) {
                break missingId;
            }

            // root is the root view cast, not a child lookup, so a root that is not a FrameLayout
            // throws ClassCastException here, after both children were found.
            FrameLayout root = (FrameLayout) rootView;

            return new TutorViewCodeItemBinding((FrameLayout) rootView, content, cursor, root);
        }
        // id still holds the ID whose lookup returned null, and its resource name completes the
        // message of the thrown NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
