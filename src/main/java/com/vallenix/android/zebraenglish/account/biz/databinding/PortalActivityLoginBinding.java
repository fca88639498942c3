/*
 * Binds the portal login activity layout: a LinearLayout root with a status-bar placeholder, a
 * BackBar title bar and three FrameLayout containers for content, phone input and verification.
 * inflate builds the tree and ends in bind, and bind can also take a root inflated elsewhere. bind
 * looks the five children up in a fixed order and either returns a binding with all of them set or
 * throws a NullPointerException naming the first missing ID.
 */
package com.vallenix.android.zebraenglish.account.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.zebraenglish.ui.navibar.BackBar;

import unnamed.AppLayoutIds;
import unnamed.AppViewIds;

/**
 * <p>布局文件: {@link unnamed.AppLayoutIds#portal_activity_login} </p>
 */
public final class PortalActivityLoginBinding implements ViewBinding {

    /**
     * 根布局.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * 内容布局{@link FrameLayout}.
     */
    @NonNull
    public final FrameLayout contentContainer;

    /**
     * 电话输入布局{@link FrameLayout}.
     */
    @NonNull
    public final FrameLayout phoneContainer;

    /**
     * 占位{@link View}.
     */
    @NonNull
    public final View statusBarHolder;

    /**
     * 顶部布局{@link BackBar}.
     */
    @NonNull
    public final BackBar titleBar;

    /**
     * 验证码布局{@link FrameLayout}.
     */
    @NonNull
    public final FrameLayout verifyContainer;

    /**
     * Private; only bind constructs instances, after confirming each child exists.
     */
    private PortalActivityLoginBinding(
            @NonNull LinearLayout rootView,
            @NonNull FrameLayout contentContainer,
            @NonNull FrameLayout phoneContainer,
            @NonNull View statusBarHolder,
            @NonNull BackBar titleBar,
            @NonNull FrameLayout verifyContainer) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.phoneContainer = phoneContainer;
        this.statusBarHolder = statusBarHolder;
        this.titleBar = titleBar;
        this.verifyContainer = verifyContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PortalActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root carries no parent-derived layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PortalActivityLoginBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is kept false here even when requested, so the inflated root is returned rather
        // than parent, and addView below does the attaching.
        View root = inflater.inflate(AppLayoutIds.portal_activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PortalActivityLoginBinding bind(@NonNull View rootView) {
        // 依次查找子视图, 缺失时抛出带资源名的异常.
        int id;
        missingId: {
            // Lookups run in field order; id is updated before each one so the code after the
            // block can report which one failed.
            id = AppViewIds.contentContainer;
            FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = AppViewIds.phone_container;
            FrameLayout phoneContainer = ViewBindings.findChildViewById(rootView, id);
            if (phoneContainer == null) {
                break missingId;
            }

            id = AppViewIds.status_bar_holder;
            View statusBarHolder = ViewBindings.findChildViewById(rootView, id);
            if (statusBarHolder == null) {
                break missingId;
            }

            id = AppViewIds.title_bar;
            // The lookup's result type is inferred from the variable, so a view with this ID that
            // is not a BackBar fails with ClassCastException at this assignment, not with the
            // missing-view message.
            BackBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = AppViewIds.verify_container;
            FrameLayout verifyContainer = ViewBindings.findChildViewById(rootView, id);
            if (verifyContainer == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after every child was found; a root of another
            // type throws ClassCastException here.
            return new PortalActivityLoginBinding((LinearLayout) rootView, contentContainer,
                    phoneContainer, statusBarHolder, titleBar, verifyContainer);
        }
        // Reached only through a break; if, for example, verify_container is missing, id equals
        // AppViewIds.verify_container and that resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
