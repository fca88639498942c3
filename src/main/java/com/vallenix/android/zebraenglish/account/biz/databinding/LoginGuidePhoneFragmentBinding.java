/*
 * Binds the login_guide_phone_fragment layout to typed view references. inflate turns the layout
 * into a view tree and passes its root to bind. bind looks up seventeen required children by id,
 * casts the root to ConstraintLayout, and hands everything to the private constructor. Every field
 * is final and set once, so a binding always points at the one tree it was built from. The only
 * failure path is bind: it throws a NullPointerException naming the first id it cannot find, or a
 * ClassCastException when a found view is not the class its field expects.
 */
package com.vallenix.android.zebraenglish.account.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.android.ui.button.ZButton;

import unnamed.AppLayoutIds;
import unnamed.ViewIds;

/**
 * Instances come only from bind, because the constructor is private. Callers read the public final
 * fields directly and call getRoot for the top of the tree.
 */
public final class LoginGuidePhoneFragmentBinding implements ViewBinding {
    /**
     * Typed as plain View, so bind stores whatever view carries this id without a cast. The same
     * holds for countryCodeClicker, loginPhoneBg and protocolCheckHolder.
     */
    @NonNull
    public final View areaCodeSplit;
    /**
     * Declared as the androidx.legacy Space class, so the view with this id must be that class or
     * a subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final Space bottomSpace;
    @NonNull
    public final ImageView close;
    @NonNull
    public final TextView countryCode;
    @NonNull
    public final View countryCodeClicker;
    @NonNull
    public final ImageView downArrow;
    @NonNull
    public final ZButton getVerifyCode;
    @NonNull
    public final ImageView headPic;
    @NonNull
    public final ImageView loginClearPhone;
    /**
     * A ConstraintLayout found by id under the root. It is held in its own field, apart from
     * rootView, which only getRoot exposes.
     */
    @NonNull
    public final ConstraintLayout loginContainer;
    @NonNull
    public final View loginPhoneBg;
    @NonNull
    public final EditText loginPhoneEt;
    @NonNull
    public final CheckBox protocolCheck;
    @NonNull
    public final View protocolCheckHolder;
    @NonNull
    public final TextView protocolText;
    /**
     * Private and reachable only through getRoot. bind casts the view it is given to
     * ConstraintLayout, so binding a tree with another root class fails there.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView skipCode;
    @NonNull
    public final TextView welcome;

    /**
     * Only stores references. Every lookup and null check happens in bind, the sole caller, so
     * each argument is already non-null and correctly typed when it arrives.
     */
    private LoginGuidePhoneFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull View areaCodeSplit, @NonNull Space bottomSpace, @NonNull ImageView close, @NonNull TextView countryCode, @NonNull View countryCodeClicker, @NonNull ImageView downArrow, @NonNull ZButton getVerifyCode, @NonNull ImageView headPic, @NonNull ImageView loginClearPhone, @NonNull ConstraintLayout loginContainer, @NonNull View loginPhoneBg, @NonNull EditText loginPhoneEt, @NonNull CheckBox protocolCheck, @NonNull View protocolCheckHolder, @NonNull TextView protocolText, @NonNull TextView skipCode, @NonNull TextView welcome) {
        this.rootView = rootView;
        this.areaCodeSplit = areaCodeSplit;
        this.bottomSpace = bottomSpace;
        this.close = close;
        this.countryCode = countryCode;
        this.countryCodeClicker = countryCodeClicker;
        this.downArrow = downArrow;
        this.getVerifyCode = getVerifyCode;
        this.headPic = headPic;
        this.loginClearPhone = loginClearPhone;
        this.loginContainer = loginContainer;
        this.loginPhoneBg = loginPhoneBg;
        this.loginPhoneEt = loginPhoneEt;
        this.protocolCheck = protocolCheck;
        this.protocolCheckHolder = protocolCheckHolder;
        this.protocolText = protocolText;
        this.skipCode = skipCode;
        this.welcome = welcome;
    }

    /**
     * Returns the same ConstraintLayout that bind received, so repeated calls give one instance.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Same as passing a null parent and false, so the root comes back detached and without layout
     * params taken from a parent.
     */
    @NonNull
    public static LoginGuidePhoneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation always runs with attach set to false, because LayoutInflater returns the parent
     * instead of the layout root when asked to attach. Passing parent still lets the root get
     * matching layout params. The root is then added by hand when attachToParent is true, so bind
     * always sees the layout's own root. A true attachToParent needs a non-null parent, since
     * parent.addView is called directly.
     */
    @NonNull
    public static LoginGuidePhoneFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppLayoutIds.login_guide_phone_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up children in a fixed order, reassigning id before each lookup, so when one returns
     * null the nested ifs unwind with id still holding that view's id. Example: if every view
     * through headPic is found but loginClearPhone is not, control reaches the throw with id equal
     * to ViewIds.loginClearPhone, and later ids such as loginContainer are never checked.
     */
    @NonNull
    public static LoginGuidePhoneFragmentBinding bind(@NonNull View rootView) {
        int id = ViewIds.areaCodeSplit;
        View areaCodeSplit = ViewBindings.findChildViewById(rootView, id);
        if (areaCodeSplit != null) {
            id = ViewIds.bottomSpace;
            Space bottomSpace = (Space) ViewBindings.findChildViewById(rootView, id);
            if (bottomSpace != null) {
                id = ViewIds.close;
                ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (close != null) {
                    id = ViewIds.countryCode;
                    TextView countryCode = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (countryCode != null) {
                        id = ViewIds.countryCodeClicker;
                        View countryCodeClicker = ViewBindings.findChildViewById(rootView, id);
                        if (countryCodeClicker != null) {
                            id = ViewIds.downArrow;
                            ImageView downArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (downArrow != null) {
                                id = ViewIds.getVerifyCode;
                                ZButton getVerifyCode = (ZButton) ViewBindings.findChildViewById(rootView, id);
                                if (getVerifyCode != null) {
                                    id = ViewIds.headPic;
                                    ImageView headPic = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (headPic != null) {
                                        id = ViewIds.loginClearPhone;
                                        ImageView loginClearPhone = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (loginClearPhone != null) {
                                            id = ViewIds.loginContainer;
                                            ConstraintLayout loginContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (loginContainer != null) {
                                                id = ViewIds.loginPhoneBg;
                                                View loginPhoneBg = ViewBindings.findChildViewById(rootView, id);
                                                if (loginPhoneBg != null) {
                                                    id = ViewIds.loginPhoneEt;
                                                    EditText loginPhoneEt = (EditText) ViewBindings.findChildViewById(rootView, id);
                                                    if (loginPhoneEt != null) {
                                                        id = ViewIds.protocolCheck;
                                                        CheckBox protocolCheck = (CheckBox) ViewBindings.findChildViewById(rootView, id);
                                                        if (protocolCheck != null) {
                                                            id = ViewIds.protocolCheckHolder;
                                                            View protocolCheckHolder = ViewBindings.findChildViewById(rootView, id);
                                                            if (protocolCheckHolder != null) {
                                                                id = ViewIds.protocolText;
                                                                TextView protocolText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (protocolText != null) {
                                                                    id = ViewIds.skipCode;
                                                                    TextView skipCode = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (skipCode != null) {
                                                                        id = ViewIds.welcome;
                                                                        TextView welcome = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (welcome != null) {
                                                                            // Reached only after all seventeen lookups succeed.
                                                                            // The root cast comes last, so a missing child is
                                                                            // reported before a root of the wrong class.
                                                                            return new LoginGuidePhoneFragmentBinding((ConstraintLayout) rootView, areaCodeSplit, bottomSpace, close, countryCode, countryCodeClicker, downArrow, getVerifyCode, headPic, loginClearPhone, loginContainer, loginPhoneBg, loginPhoneEt, protocolCheck, protocolCheckHolder, protocolText, skipCode, welcome);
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
            }
        }
        // Converts the numeric id left by the failed lookup into its package:type/entry resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
