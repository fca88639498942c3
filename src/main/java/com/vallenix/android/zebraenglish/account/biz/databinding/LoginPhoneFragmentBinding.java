/*
 * Binds the login_phone_fragment layout, whose root must be a ScrollView, to typed view
 * references. inflate builds the tree and calls bind. bind checks fifteen required children by id
 * in a fixed order and passes them, with the cast root, to the private constructor. The resulting
 * final fields stay tied to that single tree. bind throws a NullPointerException naming the first
 * id not found, and a ClassCastException if the root or a found view has a different class than
 * its field.
 */
package com.vallenix.android.zebraenglish.account.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.android.ui.button.ZButton;

import unnamed.AppLayoutIds;
import unnamed.ViewIds;

/**
 * Created only through bind. Several fields map to snake-case ids that differ from the field
 * names, for example getVerifyCode to get_verify_code and loginPhoneEt to login_phone_et, so
 * renaming a field does not rename its id.
 */
public final class LoginPhoneFragmentBinding implements ViewBinding {
    @NonNull
    public final View areaCodeSplit;
    /**
     * Typed as android.widget.Space and looked up under ViewIds.bottom_space.
     */
    @NonNull
    public final Space bottomSpace;
    @NonNull
    public final TextView countryCode;
    /**
     * Plain View with no cast, so any view class with this id is accepted. The same holds for
     * areaCodeSplit, loginPhoneBg and userProtocolCbPlaceHolder.
     */
    @NonNull
    public final View countryCodeClicker;
    @NonNull
    public final ImageView downArrow;
    @NonNull
    public final ZButton getVerifyCode;
    @NonNull
    public final ImageView loginClearPhone;
    @NonNull
    public final TextView loginDesc;
    @NonNull
    public final View loginPhoneBg;
    @NonNull
    public final EditText loginPhoneEt;
    @NonNull
    public final TextView loginTitle;
    /**
     * Private and exposed only by getRoot. bind casts the incoming root to ScrollView, so this
     * layout's top element has to be a ScrollView.
     */
    @NonNull
    private final ScrollView rootView;
    @NonNull
    public final CheckBox userProtocolCb;
    @NonNull
    public final View userProtocolCbPlaceHolder;
    @NonNull
    public final Space userProtocolTipSpace;
    @NonNull
    public final TextView userProtocolTv;

    /**
     * Stores the references bind has already checked for null and cast, so no field can be null
     * afterward.
     */
    private LoginPhoneFragmentBinding(@NonNull ScrollView rootView, @NonNull View areaCodeSplit, @NonNull Space bottomSpace, @NonNull TextView countryCode, @NonNull View countryCodeClicker, @NonNull ImageView downArrow, @NonNull ZButton getVerifyCode, @NonNull ImageView loginClearPhone, @NonNull TextView loginDesc, @NonNull View loginPhoneBg, @NonNull EditText loginPhoneEt, @NonNull TextView loginTitle, @NonNull CheckBox userProtocolCb, @NonNull View userProtocolCbPlaceHolder, @NonNull Space userProtocolTipSpace, @NonNull TextView userProtocolTv) {
        this.rootView = rootView;
        this.areaCodeSplit = areaCodeSplit;
        this.bottomSpace = bottomSpace;
        this.countryCode = countryCode;
        this.countryCodeClicker = countryCodeClicker;
        this.downArrow = downArrow;
        this.getVerifyCode = getVerifyCode;
        this.loginClearPhone = loginClearPhone;
        this.loginDesc = loginDesc;
        this.loginPhoneBg = loginPhoneBg;
        this.loginPhoneEt = loginPhoneEt;
        this.loginTitle = loginTitle;
        this.userProtocolCb = userProtocolCb;
        this.userProtocolCbPlaceHolder = userProtocolCbPlaceHolder;
        this.userProtocolTipSpace = userProtocolTipSpace;
        this.userProtocolTv = userProtocolTv;
    }

    /**
     * Returns the same ScrollView bind received.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ScrollView getRoot() {
        return this.rootView;
    }

    /**
     * Delegates with a null parent and false, so the root is returned unattached.
     */
    @NonNull
    public static LoginPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach forced off so the call returns the layout root rather than the parent.
     * It adds the root to parent itself only when attachToParent is true, which requires parent to
     * be non-null.
     */
    @NonNull
    public static LoginPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppLayoutIds.login_phone_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step sets id before its lookup, so a null result leaves id pointing at the missing
     * view. Example: with userProtocolCb absent, the ifs unwind with id equal to
     * ViewIds.user_protocol_cb, the message names that resource, and user_protocol_cb_place_holder
     * and the later ids are never looked up.
     */
    @NonNull
    public static LoginPhoneFragmentBinding bind(@NonNull View rootView) {
        int id = ViewIds.areaCodeSplit;
        View areaCodeSplit = ViewBindings.findChildViewById(rootView, id);
        if (areaCodeSplit != null) {
            id = ViewIds.bottom_space;
            Space bottomSpace = (Space) ViewBindings.findChildViewById(rootView, id);
            if (bottomSpace != null) {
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
                                    id = ViewIds.loginDesc;
                                    TextView loginDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (loginDesc != null) {
                                        id = ViewIds.loginPhoneBg;
                                        View loginPhoneBg = ViewBindings.findChildViewById(rootView, id);
                                        if (loginPhoneBg != null) {
                                            id = ViewIds.login_phone_et;
                                            EditText loginPhoneEt = (EditText) ViewBindings.findChildViewById(rootView, id);
                                            if (loginPhoneEt != null) {
                                                id = ViewIds.loginTitle;
                                                TextView loginTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (loginTitle != null) {
                                                    id = ViewIds.user_protocol_cb;
                                                    CheckBox userProtocolCb = (CheckBox) ViewBindings.findChildViewById(rootView, id);
                                                    if (userProtocolCb != null) {
                                                        id = ViewIds.user_protocol_cb_place_holder;
                                                        View userProtocolCbPlaceHolder = ViewBindings.findChildViewById(rootView, id);
                                                        if (userProtocolCbPlaceHolder != null) {
                                                            id = ViewIds.user_protocol_tip_space;
                                                            Space userProtocolTipSpace = (Space) ViewBindings.findChildViewById(rootView, id);
                                                            if (userProtocolTipSpace != null) {
                                                                id = ViewIds.user_protocol_tv;
                                                                TextView userProtocolTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (userProtocolTv != null) {
                                                                    // Runs only when all fifteen children were found.
                                                                    // The ScrollView cast of the root happens here,
                                                                    // after every child check.
                                                                    return new LoginPhoneFragmentBinding((ScrollView) rootView, areaCodeSplit, bottomSpace, countryCode, countryCodeClicker, downArrow, getVerifyCode, loginClearPhone, loginDesc, loginPhoneBg, loginPhoneEt, loginTitle, userProtocolCb, userProtocolCbPlaceHolder, userProtocolTipSpace, userProtocolTv);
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
                }
            }
        }
        // Turns the id of the first missing view into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
