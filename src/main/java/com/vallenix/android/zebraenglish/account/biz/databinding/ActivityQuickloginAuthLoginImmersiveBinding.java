/*
 * Binds the immersive quick-login layout. inflate reads the layout resource and passes its root to
 * bind. bind looks up fourteen child views by id in a fixed order and stores them with the root in
 * final fields, so callers reach each view directly and never search again. Five of the children
 * are typed as plain View: callers can change their visibility, background or listeners but get no
 * widget methods. If any one id is missing from the layout, bind fails with a NullPointerException
 * that names that id.
 */
package com.vallenix.android.zebraenglish.account.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.AppLayoutIds;
import unnamed.ViewIds;

public final class ActivityQuickloginAuthLoginImmersiveBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. Its type narrows ViewBinding's View return
     * type, so callers get ConstraintLayout methods without a cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as plain View, so the layout may use any view class for this id. Only View methods
     * are available through this field.
     */
    @NonNull
    public final View bannerBottomOverlap;

    @NonNull
    public final ImageView bannerIv;

    @NonNull
    public final View cardContainer;

    @NonNull
    public final ImageView closeIv;

    @NonNull
    public final View loginBtnBg;

    @NonNull
    public final TextView loginBtnText;

    @NonNull
    public final TextView normalLoginTv;

    @NonNull
    public final View phoneContainer;

    @NonNull
    public final TextView phoneNumberTv;

    /**
     * The only CheckBox here. If the layout gives this id to a view of another class, the typed
     * assignment in bind throws ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final CheckBox protocolCheckBox;

    @NonNull
    public final View protocolCheckHolder;

    @NonNull
    public final TextView protocolTv;

    @NonNull
    public final TextView subTitleTv;

    @NonNull
    public final TextView titleTv;

    /**
     * Private, so instances come only from bind, which passes a found, non-null view for every
     * parameter. The fields are final, so a binding always points at the same views it was built
     * with.
     */
    private ActivityQuickloginAuthLoginImmersiveBinding(@NonNull ConstraintLayout rootView,
                                                        @NonNull View bannerBottomOverlap, @NonNull ImageView bannerIv, @NonNull View cardContainer,
                                                        @NonNull ImageView closeIv, @NonNull View loginBtnBg, @NonNull TextView loginBtnText,
                                                        @NonNull TextView normalLoginTv, @NonNull View phoneContainer, @NonNull TextView phoneNumberTv,
                                                        @NonNull CheckBox protocolCheckBox, @NonNull View protocolCheckHolder, @NonNull TextView protocolTv,
                                                        @NonNull TextView subTitleTv, @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.bannerBottomOverlap = bannerBottomOverlap;
        this.bannerIv = bannerIv;
        this.cardContainer = cardContainer;
        this.closeIv = closeIv;
        this.loginBtnBg = loginBtnBg;
        this.loginBtnText = loginBtnText;
        this.normalLoginTv = normalLoginTv;
        this.phoneContainer = phoneContainer;
        this.phoneNumberTv = phoneNumberTv;
        this.protocolCheckBox = protocolCheckBox;
        this.protocolCheckHolder = protocolCheckHolder;
        this.protocolTv = protocolTv;
        this.subTitleTv = subTitleTv;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQuickloginAuthLoginImmersiveBinding inflate(@NonNull LayoutInflater inflate) {
        // With no parent, the inflater cannot derive layout params from a container and leaves the
        // root detached. The caller attaches getRoot itself, for example through setContentView.
        return inflate(inflate, null, false);
    }

    @NonNull
    public static ActivityQuickloginAuthLoginImmersiveBinding inflate(@NonNull LayoutInflater inflate, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params suited to
        // parent without adding the view. The optional addView below is the only attachment. When
        // attachToParent is true, parent must be non-null.
        View root = inflate.inflate(AppLayoutIds.activity_quicklogin_auth_login_immersive, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQuickloginAuthLoginImmersiveBinding bind(@NonNull View view) {
        int id;
        // The labeled block acts as a shared exit. Each lookup writes its id first, so a break
        // leaves id holding the first id not found. For example, if closeIv is absent, the four
        // later lookups are skipped and the error names closeIv.
        missingId:
        {
            id = ViewIds.bannerBottomOverlap;
            // ViewBindings.findChildViewById searches below the given view and returns null when
            // no descendant has the id. That null is what each check turns into a break.
            View bannerBottomOverlap = ViewBindings.findChildViewById(view, id);
            if (bannerBottomOverlap == null) {
                break missingId;
            }

            id = ViewIds.bannerIv;
            ImageView bannerIv = ViewBindings.findChildViewById(view, id);
            if (bannerIv == null) {
                break missingId;
            }

            id = ViewIds.cardContainer;
            View cardContainer = ViewBindings.findChildViewById(view, id);
            if (cardContainer == null) {
                break missingId;
            }

            id = ViewIds.closeIv;
            ImageView closeIv = ViewBindings.findChildViewById(view, id);
            if (closeIv == null) {
                break missingId;
            }

            id = ViewIds.loginBtnBg;
            View loginBtnBg = ViewBindings.findChildViewById(view, id);
            if (loginBtnBg == null) {
                break missingId;
            }

            id = ViewIds.loginBtnText;
            TextView loginBtnText = ViewBindings.findChildViewById(view, id);
            if (loginBtnText == null) {
                break missingId;
            }

            id = ViewIds.normalLoginTv;
            TextView normalLoginTv = ViewBindings.findChildViewById(view, id);
            if (normalLoginTv == null) {
                break missingId;
            }

            id = ViewIds.phoneContainer;
            View phoneContainer = ViewBindings.findChildViewById(view, id);
            if (phoneContainer == null) {
                break missingId;
            }

            id = ViewIds.phoneNumberTv;
            TextView phoneNumberTv = ViewBindings.findChildViewById(view, id);
            if (phoneNumberTv == null) {
                break missingId;
            }

            id = ViewIds.protocolCheckBox;
            // The generic return type is inferred from the local variable. A view with this id but
            // another class therefore fails here with ClassCastException.
            CheckBox protocolCheckBox = ViewBindings.findChildViewById(view, id);
            if (protocolCheckBox == null) {
                break missingId;
            }

            id = ViewIds.protocolCheckHolder;
            View protocolCheckHolder = ViewBindings.findChildViewById(view, id);
            if (protocolCheckHolder == null) {
                break missingId;
            }

            id = ViewIds.protocolTv;
            TextView protocolTv = ViewBindings.findChildViewById(view, id);
            if (protocolTv == null) {
                break missingId;
            }

            id = ViewIds.subTitleTv;
            TextView subTitleTv = ViewBindings.findChildViewById(view, id);
            if (subTitleTv == null) {
                break missingId;
            }

            id = ViewIds.titleTv;
            TextView titleTv = ViewBindings.findChildViewById(view, id);
            if (titleTv == null) {
                break missingId;
            }

            // The arguments follow the constructor's parameter order. Several share a type, such
            // as View or TextView, so a swapped pair would still compile but bind the wrong views.
            return new ActivityQuickloginAuthLoginImmersiveBinding((ConstraintLayout) view, bannerBottomOverlap, bannerIv, cardContainer, closeIv, loginBtnBg, loginBtnText, normalLoginTv, phoneContainer, phoneNumberTv, protocolCheckBox, protocolCheckHolder, protocolTv, subTitleTv, titleTv);
        }
        // getResourceName turns the int id into its full resource name for the message. An id
        // unknown to these resources throws Resources.NotFoundException instead.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
