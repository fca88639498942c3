/*
 * Gives typed access to the six views of the normal auth login layout: a back icon, description
 * and welcome texts, two background views and the normal-login text. inflate builds the tree and
 * passes the root to bind, and a root inflated elsewhere can be given to bind directly. bind
 * checks the children one by one in field order and stops at the first missing one, so a binding
 * is built only when all six were found.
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

import unnamed.AppLayoutIds;
import unnamed.AppViewIds;

/**
 * <p>布局文件: {@link unnamed.AppLayoutIds#normal_auth_login} </p>
 */
public final class NormalAuthLoginBinding implements ViewBinding {

    /**
     * 根布局.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * 返回图标{@link ImageView}.
     */
    @NonNull
    public final ImageView backIv;

    /**
     * 描述文本{@link TextView}.
     */
    @NonNull
    public final TextView descTv;

    /**
     * 登录按钮背景{@link View}.
     */
    @NonNull
    public final View loginBtnBg;

    /**
     * 常规登陆文本按钮{@link TextView}.
     */
    @NonNull
    public final TextView normalLoginTv;

    /**
     * 电话按钮背景{@link View}.
     */
    @NonNull
    public final View phoneBg;

    /**
     * 欢迎语文本{@link TextView}.
     */
    @NonNull
    public final TextView welcomeTv;

    /**
     * Private; bind is its only caller and passes views it has already checked against null.
     */
    private NormalAuthLoginBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView backIv,
            @NonNull TextView descTv,
            @NonNull View loginBtnBg,
            @NonNull TextView normalLoginTv,
            @NonNull View phoneBg,
            @NonNull TextView welcomeTv) {
        this.rootView = rootView;
        this.backIv = backIv;
        this.descTv = descTv;
        this.loginBtnBg = loginBtnBg;
        this.normalLoginTv = normalLoginTv;
        this.phoneBg = phoneBg;
        this.welcomeTv = welcomeTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NormalAuthLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating without a parent: the root is neither attached nor given parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NormalAuthLoginBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to the inflater; parent only provides layout params, and
        // attaching happens afterwards with addView so that the inflated root, not parent, reaches
        // bind.
        View root = inflater.inflate(AppLayoutIds.normal_auth_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NormalAuthLoginBinding bind(@NonNull View rootView) {
        // 依次查找子视图, 缺失时抛出带资源名的异常.
        int id;
        missingId: {
            // Each step writes the ID into id before the lookup, so after a break the code below
            // knows which view was absent.
            id = AppViewIds.backIv;
            ImageView backIv = ViewBindings.findChildViewById(rootView, id);
            if (backIv == null) {
                break missingId;
            }

            id = AppViewIds.descTv;
            TextView descTv = ViewBindings.findChildViewById(rootView, id);
            if (descTv == null) {
                break missingId;
            }

            id = AppViewIds.loginBtnBg;
            // loginBtnBg and phoneBg are typed as plain View, so a view of any class with these
            // IDs satisfies the lookup.
            View loginBtnBg = ViewBindings.findChildViewById(rootView, id);
            if (loginBtnBg == null) {
                break missingId;
            }

            id = AppViewIds.normalLoginTv;
            TextView normalLoginTv = ViewBindings.findChildViewById(rootView, id);
            if (normalLoginTv == null) {
                break missingId;
            }

            id = AppViewIds.phoneBg;
            View phoneBg = ViewBindings.findChildViewById(rootView, id);
            if (phoneBg == null) {
                break missingId;
            }

            id = AppViewIds.welcomeTv;
            TextView welcomeTv = ViewBindings.findChildViewById(rootView, id);
            if (welcomeTv == null) {
                break missingId;
            }

            // The root is cast only after all six lookups succeed, so a root of the wrong type
            // shows up as ClassCastException rather than as the missing-view message.
            return new NormalAuthLoginBinding((ConstraintLayout) rootView, backIv, descTv,
                    loginBtnBg, normalLoginTv, phoneBg, welcomeTv);
        }
        // Example: a layout without normalLoginTv leaves id at AppViewIds.normalLoginTv; its
        // resource name is resolved and appended to the fixed prefix of the thrown
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
