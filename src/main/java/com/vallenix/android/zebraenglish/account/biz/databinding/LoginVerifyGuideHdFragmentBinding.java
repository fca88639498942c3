/*
 * Gives a screen typed access to the views of the login verification guide layout: the code input,
 * the resend text and the text showing where the SMS was sent. inflate builds the view tree and
 * hands its root to bind, and bind can also take a root inflated elsewhere. bind resolves the
 * children in a fixed order and either returns a binding whose looked-up fields are all non-null
 * or throws. The root is also exposed as clRoot, so both fields point at the same
 * ConstraintLayout.
 */
package com.vallenix.android.zebraenglish.account.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.android.ui.login.VerificationInput;

import unnamed.AppLayoutIds;
import unnamed.AppViewIds;

/**
 * <p>布局文件: {@link unnamed.AppLayoutIds#login_verify_guide_hd_fragment} </p>
 */
public final class LoginVerifyGuideHdFragmentBinding implements ViewBinding {

    /**
     * 根布局.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * 外层布局.
     */
    @NonNull
    public final ConstraintLayout clRoot;

    /**
     * 输入验证码布局{@link VerificationInput}.
     */
    @NonNull
    public final VerificationInput etInputVerifyCode;

    /**
     * 重新发送布局{@link TextView}.
     */
    @NonNull
    public final TextView retryVerifyCode;

    /**
     * 短信发送至布局{@link TextView}.
     */
    @NonNull
    public final TextView tvSmsSendToPhone;

    /**
     * Private, so instances come only from bind, which has already checked each child argument.
     */
    private LoginVerifyGuideHdFragmentBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clRoot,
            @NonNull VerificationInput etInputVerifyCode,
            @NonNull TextView retryVerifyCode,
            @NonNull TextView tvSmsSendToPhone) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.etInputVerifyCode = etInputVerifyCode;
        this.retryVerifyCode = retryVerifyCode;
        this.tvSmsSendToPhone = tvSmsSendToPhone;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginVerifyGuideHdFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attach, so the root gets no layout params from a parent and is
        // returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginVerifyGuideHdFragmentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told never to attach, so parent only supplies layout params and the
        // inflated root itself comes back, not parent; attaching, when requested, is done by
        // addView below.
        View root = inflater.inflate(AppLayoutIds.login_verify_guide_hd_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginVerifyGuideHdFragmentBinding bind(@NonNull View rootView) {
        // 依次查找子视图, 缺失时抛出带资源名的异常.
        int id;
        missingId: {
            // clRoot is the root cast to ConstraintLayout, not a looked-up child, so a root of
            // another type fails here with ClassCastException before any ID lookup.
            ConstraintLayout clRoot = (ConstraintLayout) rootView;

            id = AppViewIds.et_input_verify_code;
            VerificationInput etInputVerifyCode = ViewBindings.findChildViewById(rootView, id);
            if (etInputVerifyCode == null) {
                break missingId;
            }

            id = AppViewIds.retry_verify_code;
            TextView retryVerifyCode = ViewBindings.findChildViewById(rootView, id);
            if (retryVerifyCode == null) {
                break missingId;
            }

            id = AppViewIds.tv_sms_send_to_phone;
            TextView tvSmsSendToPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvSmsSendToPhone == null) {
                break missingId;
            }

            return new LoginVerifyGuideHdFragmentBinding((ConstraintLayout) rootView, clRoot,
                    etInputVerifyCode, retryVerifyCode, tvSmsSendToPhone);
        }
        // Reached only by a break, so id still holds the first ID not found; for example, if
        // retry_verify_code is absent, the message names that resource even though
        // et_input_verify_code was found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
