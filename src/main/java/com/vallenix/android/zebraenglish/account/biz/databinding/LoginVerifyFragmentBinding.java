/*
 * Binds the login_verify_fragment layout, rooted at a ConstraintLayout, to four typed child views.
 * inflate builds the tree and calls bind, which looks each view up by id and constructs the
 * binding only when all are present. Otherwise it throws a NullPointerException naming the first
 * missing id.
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
import unnamed.ViewIds;

public final class LoginVerifyFragmentBinding implements ViewBinding {
    /**
     * Cast to VerificationInput in bind, so the view under et_input_verify_code must be that class
     * or a subclass.
     */
    @NonNull
    public final VerificationInput etInputVerifyCode;
    @NonNull
    public final TextView retryVerifyCode;
    /**
     * Private and returned by getRoot. bind casts the incoming root to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvInputCode;
    @NonNull
    public final TextView tvSmsSendToPhone;

    private LoginVerifyFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull VerificationInput etInputVerifyCode, @NonNull TextView retryVerifyCode, @NonNull TextView tvInputCode, @NonNull TextView tvSmsSendToPhone) {
        this.rootView = rootView;
        this.etInputVerifyCode = etInputVerifyCode;
        this.retryVerifyCode = retryVerifyCode;
        this.tvInputCode = tvInputCode;
        this.tvSmsSendToPhone = tvSmsSendToPhone;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Delegates with a null parent and no attach, leaving the root unattached.
     */
    @NonNull
    public static LoginVerifyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so the layout root is returned, then adds it to parent when
     * attachToParent is true, which needs a non-null parent.
     */
    @NonNull
    public static LoginVerifyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppLayoutIds.login_verify_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Sets id before each lookup. Example: if tv_input_code is missing, id holds
     * ViewIds.tv_input_code at the throw, and tv_sms_send_to_phone is never looked up.
     */
    @NonNull
    public static LoginVerifyFragmentBinding bind(@NonNull View rootView) {
        int id = ViewIds.et_input_verify_code;
        VerificationInput etInputVerifyCode = (VerificationInput) ViewBindings.findChildViewById(rootView, id);
        if (etInputVerifyCode != null) {
            id = ViewIds.retry_verify_code;
            TextView retryVerifyCode = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (retryVerifyCode != null) {
                id = ViewIds.tv_input_code;
                TextView tvInputCode = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvInputCode != null) {
                    id = ViewIds.tv_sms_send_to_phone;
                    TextView tvSmsSendToPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvSmsSendToPhone != null) {
                        // The root cast runs only after all four children were found.
                        return new LoginVerifyFragmentBinding((ConstraintLayout) rootView, etInputVerifyCode, retryVerifyCode, tvInputCode, tvSmsSendToPhone);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
