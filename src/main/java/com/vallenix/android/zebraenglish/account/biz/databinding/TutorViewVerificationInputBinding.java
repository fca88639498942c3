/*
 * Binds the verification input layout: six CodeItemView cells and one EditText under a FrameLayout
 * root. inflate builds the tree and passes the root to bind, which can also be called on a root
 * inflated elsewhere. bind requires all seven children, checking code1 through code6 in order and
 * then input, and stops at the first one it cannot find. A returned binding therefore has every
 * cell and the input set, while any gap in the layout ends in a NullPointerException naming that
 * ID.
 */
package com.vallenix.android.zebraenglish.account.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.android.ui.login.CodeItemView;

import unnamed.AppLayoutIds;
import unnamed.AppViewIds;

/**
 * <p>布局文件: {@link unnamed.AppLayoutIds#tutor_view_verification_input} </p>
 */
public final class TutorViewVerificationInputBinding implements ViewBinding {

    /**
     * 根布局.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * 第一位验证码.
     */
    @NonNull
    public final CodeItemView code1;

    /**
     * 第二位验证码.
     */
    @NonNull
    public final CodeItemView code2;

    /**
     * 第三位验证码.
     */
    @NonNull
    public final CodeItemView code3;

    /**
     * 第四位验证码.
     */
    @NonNull
    public final CodeItemView code4;

    /**
     * 第五位验证码.
     */
    @NonNull
    public final CodeItemView code5;

    /**
     * 第六位验证码.
     */
    @NonNull
    public final CodeItemView code6;

    /**
     * 输入框{@link EditText}.
     */
    @NonNull
    public final EditText input;

    /**
     * Private; bind is its only caller and supplies the seven children in the same order as the
     * fields.
     */
    private TutorViewVerificationInputBinding(
            @NonNull FrameLayout rootView,
            @NonNull CodeItemView code1,
            @NonNull CodeItemView code2,
            @NonNull CodeItemView code3,
            @NonNull CodeItemView code4,
            @NonNull CodeItemView code5,
            @NonNull CodeItemView code6,
            @NonNull EditText input) {
        this.rootView = rootView;
        this.code1 = code1;
        this.code2 = code2;
        this.code3 = code3;
        this.code4 = code4;
        this.code5 = code5;
        this.code6 = code6;
        this.input = input;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TutorViewVerificationInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TutorViewVerificationInputBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is left false in the inflater call so the inflated root is returned;
        // attachToParent is honoured afterwards through addView.
        View root = inflater.inflate(AppLayoutIds.tutor_view_verification_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TutorViewVerificationInputBinding bind(@NonNull View rootView) {
        // 依次查找子视图, 缺失时抛出带资源名的异常.
        int id;
        missingId: {
            // id is overwritten before each lookup, so after a break it names the cell that was
            // missing.
            id = AppViewIds.code1;
            CodeItemView code1 = ViewBindings.findChildViewById(rootView, id);
            if (code1 == null) {
                break missingId;
            }

            id = AppViewIds.code2;
            CodeItemView code2 = ViewBindings.findChildViewById(rootView, id);
            if (code2 == null) {
                break missingId;
            }

            id = AppViewIds.code3;
            CodeItemView code3 = ViewBindings.findChildViewById(rootView, id);
            if (code3 == null) {
                break missingId;
            }

            id = AppViewIds.code4;
            CodeItemView code4 = ViewBindings.findChildViewById(rootView, id);
            if (code4 == null) {
                break missingId;
            }

            id = AppViewIds.code5;
            CodeItemView code5 = ViewBindings.findChildViewById(rootView, id);
            if (code5 == null) {
                break missingId;
            }

            id = AppViewIds.code6;
            CodeItemView code6 = ViewBindings.findChildViewById(rootView, id);
            if (code6 == null) {
                break missingId;
            }

            // input is checked last; a layout lacking both code4 and input reports code4, since
            // the search stops at the first failure.
            id = AppViewIds.input;
            EditText input = ViewBindings.findChildViewById(rootView, id);
            if (input == null) {
                break missingId;
            }

            // The FrameLayout cast runs only after all seven lookups succeeded, so a root of
            // another type gives ClassCastException instead of the missing-view message.
            return new TutorViewVerificationInputBinding((FrameLayout) rootView, code1, code2, code3, code4, code5, code6, input);
        }
        // Example: without code6, id equals AppViewIds.code6 here, and its resource name is
        // appended to the fixed prefix before the NullPointerException is thrown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
