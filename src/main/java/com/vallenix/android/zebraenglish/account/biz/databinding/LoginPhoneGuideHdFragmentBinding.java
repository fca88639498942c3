/*
 * Binds the login_phone_guide_hd_fragment layout, rooted at a ScrollView, to twelve typed child
 * references. inflate builds the tree and hands its root to bind. bind finds each child by id in a
 * fixed order and then constructs the binding with the cast root. The first id that is not found
 * ends the search with a NullPointerException naming that resource, and a view of the wrong class
 * causes a ClassCastException.
 */
package com.vallenix.android.zebraenglish.account.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.android.ui.button.ZButton;

import unnamed.AppLayoutIds;
import unnamed.ViewIds;

/**
 * Only bind creates instances. Fields mix camel-case ids such as loginPhoneBg with snake-case ones
 * such as login_phone_et, so each field's id must be read from bind.
 */
public final class LoginPhoneGuideHdFragmentBinding implements ViewBinding {
    @NonNull
    public final View areaCodeSplit;
    /**
     * A ConstraintLayout found under the ScrollView root by ViewIds.clRoot. It is kept apart from
     * rootView, which getRoot returns.
     */
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final TextView countryCode;
    @NonNull
    public final View countryCodeClicker;
    @NonNull
    public final ImageView downArrow;
    @NonNull
    public final ZButton getVerifyCode;
    @NonNull
    public final ImageView loginClearPhone;
    @NonNull
    public final View loginPhoneBg;
    @NonNull
    public final EditText loginPhoneEt;
    /**
     * Private and returned by getRoot. bind casts the given root to ScrollView, so another root
     * class fails there.
     */
    @NonNull
    private final ScrollView rootView;
    @NonNull
    public final CheckBox userProtocolCb;
    @NonNull
    public final View userProtocolCbPlaceHolder;
    @NonNull
    public final TextView userProtocolTv;

    /**
     * Only assigns fields. bind, its sole caller, has already made sure every argument is
     * non-null.
     */
    private LoginPhoneGuideHdFragmentBinding(@NonNull ScrollView rootView, @NonNull View areaCodeSplit, @NonNull ConstraintLayout clRoot, @NonNull TextView countryCode, @NonNull View countryCodeClicker, @NonNull ImageView downArrow, @NonNull ZButton getVerifyCode, @NonNull ImageView loginClearPhone, @NonNull View loginPhoneBg, @NonNull EditText loginPhoneEt, @NonNull CheckBox userProtocolCb, @NonNull View userProtocolCbPlaceHolder, @NonNull TextView userProtocolTv) {
        this.rootView = rootView;
        this.areaCodeSplit = areaCodeSplit;
        this.clRoot = clRoot;
        this.countryCode = countryCode;
        this.countryCodeClicker = countryCodeClicker;
        this.downArrow = downArrow;
        this.getVerifyCode = getVerifyCode;
        this.loginClearPhone = loginClearPhone;
        this.loginPhoneBg = loginPhoneBg;
        this.loginPhoneEt = loginPhoneEt;
        this.userProtocolCb = userProtocolCb;
        this.userProtocolCbPlaceHolder = userProtocolCbPlaceHolder;
        this.userProtocolTv = userProtocolTv;
    }

    /**
     * Returns the same ScrollView instance each time.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ScrollView getRoot() {
        return this.rootView;
    }

    /**
     * Uses a null parent and no attach, so the returned root has no parent.
     */
    @NonNull
    public static LoginPhoneGuideHdFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attach is passed as false so the inflater returns the layout root, while parent, if given,
     * still shapes its layout params. When attachToParent is true the root is added manually, and
     * parent must then be non-null.
     */
    @NonNull
    public static LoginPhoneGuideHdFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppLayoutIds.login_phone_guide_hd_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Reassigns id before each lookup so a failure leaves it naming the missing view. Example: if
     * every view up to loginPhoneBg is found but login_phone_et is not, the throw reports that
     * resource, and user_protocol_cb and later ids are never checked.
     */
    @NonNull
    public static LoginPhoneGuideHdFragmentBinding bind(@NonNull View rootView) {
        int id = ViewIds.areaCodeSplit;
        View areaCodeSplit = ViewBindings.findChildViewById(rootView, id);
        if (areaCodeSplit != null) {
            id = ViewIds.clRoot;
            ConstraintLayout clRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clRoot != null) {
                id = ViewIds.countryCode;
                TextView countryCode = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (countryCode != null) {
                    id = ViewIds.countryCodeClicker;
                    View countryCodeClicker = ViewBindings.findChildViewById(rootView, id);
                    if (countryCodeClicker != null) {
                        id = ViewIds.downArrow;
                        ImageView downArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (downArrow != null) {
                            id = ViewIds.get_verify_code;
                            ZButton getVerifyCode = (ZButton) ViewBindings.findChildViewById(rootView, id);
                            if (getVerifyCode != null) {
                                id = ViewIds.login_clear_phone;
                                ImageView loginClearPhone = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (loginClearPhone != null) {
                                    id = ViewIds.loginPhoneBg;
                                    View loginPhoneBg = ViewBindings.findChildViewById(rootView, id);
                                    if (loginPhoneBg != null) {
                                        id = ViewIds.login_phone_et;
                                        EditText loginPhoneEt = (EditText) ViewBindings.findChildViewById(rootView, id);
                                        if (loginPhoneEt != null) {
                                            id = ViewIds.user_protocol_cb;
                                            CheckBox userProtocolCb = (CheckBox) ViewBindings.findChildViewById(rootView, id);
                                            if (userProtocolCb != null) {
                                                id = ViewIds.user_protocol_cb_place_holder;
                                                View userProtocolCbPlaceHolder = ViewBindings.findChildViewById(rootView, id);
                                                if (userProtocolCbPlaceHolder != null) {
                                                    id = ViewIds.user_protocol_tv;
                                                    TextView userProtocolTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (userProtocolTv != null) {
                                                        // Reached only after all twelve lookups succeed. The
                                                        // root is cast to ScrollView here, last.
                                                        return new LoginPhoneGuideHdFragmentBinding((ScrollView) rootView, areaCodeSplit, clRoot, countryCode, countryCodeClicker, downArrow, getVerifyCode, loginClearPhone, loginPhoneBg, loginPhoneEt, userProtocolCb, userProtocolCbPlaceHolder, userProtocolTv);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Resolves the failing id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
