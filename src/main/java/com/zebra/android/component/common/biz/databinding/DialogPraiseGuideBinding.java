/*
 * Binds the dialog_praise_guide layout: inflate creates the view tree and bind looks up seven
 * required children by id, storing them in public final fields beside the LinearLayout root. A
 * missing child aborts binding with an exception naming that child's resource, so a returned
 * instance never holds a null view.
 */
package com.zebra.android.component.common.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.zebraenglish.ui.layout.RoundRelativeLayout;
import com.zebra.android.ui.button.ZButton;

import unnamed.Layouts;
import unnamed.ViewIds;

public final class DialogPraiseGuideBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final ZButton btnOk;

    @NonNull
    public final ImageView ivTop;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final RoundRelativeLayout rlDialog;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvOk;

    private DialogPraiseGuideBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
                                     @NonNull ZButton btnOk, @NonNull ImageView ivTop,
                                     @NonNull LinearLayout llContent, @NonNull RoundRelativeLayout rlDialog,
                                     @NonNull TextView tvDesc, @NonNull TextView tvOk) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.ivTop = ivTop;
        this.llContent = llContent;
        this.rlDialog = rlDialog;
        this.tvDesc = tvDesc;
        this.tvOk = tvOk;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPraiseGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's own layout params are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPraiseGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only supplies layout params; attaching is done by
        // addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(Layouts.dialog_praise_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPraiseGuideBinding bind(@NonNull View rootView) {
        // Holds the id under lookup; when a lookup misses, the break leaves it pointing at that
        // child for the error message.
        int id;
        missingId: {
            // Lookups run in this fixed order, so with several children missing only the first one
            // here is reported.
            id = ViewIds.btn_cancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }
            id = ViewIds.btn_ok;
            ZButton btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }
            id = ViewIds.iv_top;
            ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
            if (ivTop == null) {
                break missingId;
            }
            id = ViewIds.ll_content;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }
            id = ViewIds.rl_dialog;
            RoundRelativeLayout rlDialog = ViewBindings.findChildViewById(rootView, id);
            if (rlDialog == null) {
                break missingId;
            }
            id = ViewIds.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }
            id = ViewIds.tv_ok;
            TextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }
            // Reached only after all seven lookups return non-null views.
            return new DialogPraiseGuideBinding((LinearLayout) rootView, btnCancel, btnOk, ivTop, llContent,
                    rlDialog, tvDesc, tvOk);
        }
        // getResourceName gives the id's package:type/entry form, so a layout lacking tv_ok yields
        // a message ending in tv_ok.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
