/*
 * Binds the fragment_gender_input layout, whose tree under a ConstraintLayout root contains a
 * gender_select_wrap LinearLayout, hint and title texts, and two mirrored sets of views, one for
 * boy and one for girl. Each set is made of an avatar image, a halo view, a wrapping
 * ConstraintLayout, an icon and a text. inflate creates the tree and passes it to bind, which
 * looks up all thirteen children in field order and builds the binding only if every one is
 * present. The instance keeps no state beyond these final references.
 */
package com.vallenix.android.zebraenglish.account.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.AppIds;
import unnamed.AppLayoutIds;

public final class FragmentGenderInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * boyAvatar through tvTitle match the lookups in bind one to one, so exposing another view from
   * the layout means adding a field, a constructor parameter and a lookup block together.
   */
  @NonNull
  public final ImageView boyAvatar;

  @NonNull
  public final View boyHaloView;

  @NonNull
  public final ConstraintLayout boyWrap;

  @NonNull
  public final LinearLayout genderSelectWrap;

  @NonNull
  public final ImageView girlAvatar;

  @NonNull
  public final View girlHaloView;

  @NonNull
  public final ConstraintLayout girlWrap;

  @NonNull
  public final ImageView icBoy;

  @NonNull
  public final ImageView icGirl;

  @NonNull
  public final TextView tvBoy;

  @NonNull
  public final TextView tvGirl;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  private FragmentGenderInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView boyAvatar, @NonNull View boyHaloView, @NonNull ConstraintLayout boyWrap,
      @NonNull LinearLayout genderSelectWrap, @NonNull ImageView girlAvatar,
      @NonNull View girlHaloView, @NonNull ConstraintLayout girlWrap, @NonNull ImageView icBoy,
      @NonNull ImageView icGirl, @NonNull TextView tvBoy, @NonNull TextView tvGirl,
      @NonNull TextView tvHint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.boyAvatar = boyAvatar;
    this.boyHaloView = boyHaloView;
    this.boyWrap = boyWrap;
    this.genderSelectWrap = genderSelectWrap;
    this.girlAvatar = girlAvatar;
    this.girlHaloView = girlHaloView;
    this.girlWrap = girlWrap;
    this.icBoy = icBoy;
    this.icGirl = icGirl;
    this.tvBoy = tvBoy;
    this.tvGirl = tvGirl;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenderInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and the layout_ attributes
    // on its root are dropped; callers that need them should use the three-argument overload with
    // the intended parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenderInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppLayoutIds.fragment_gender_input, parent, false);
    if (attachToParent) {
      // parent must be non-null here; the one-argument inflate never reaches this branch because
      // it passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenderInputBinding bind(@NonNull View rootView) {
    // Resolves each required child in turn; on a miss, id holds the absent view's ID.
    int id;
    missingId: {
      id = AppIds.boy_avatar;
      ImageView boyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (boyAvatar == null) {
        break missingId;
      }

      id = AppIds.boyHaloView;
      View boyHaloView = ViewBindings.findChildViewById(rootView, id);
      if (boyHaloView == null) {
        break missingId;
      }

      id = AppIds.boy_wrap;
      // boy_wrap and girl_wrap are typed as ConstraintLayout, so any change of container type in
      // the layout must be matched here, or the implicit cast on assignment throws
      // ClassCastException.
      ConstraintLayout boyWrap = ViewBindings.findChildViewById(rootView, id);
      if (boyWrap == null) {
        break missingId;
      }

      id = AppIds.gender_select_wrap;
      LinearLayout genderSelectWrap = ViewBindings.findChildViewById(rootView, id);
      if (genderSelectWrap == null) {
        break missingId;
      }

      id = AppIds.girl_avatar;
      ImageView girlAvatar = ViewBindings.findChildViewById(rootView, id);
      if (girlAvatar == null) {
        break missingId;
      }

      id = AppIds.girlHaloView;
      View girlHaloView = ViewBindings.findChildViewById(rootView, id);
      if (girlHaloView == null) {
        break missingId;
      }

      id = AppIds.girl_wrap;
      ConstraintLayout girlWrap = ViewBindings.findChildViewById(rootView, id);
      if (girlWrap == null) {
        break missingId;
      }

      id = AppIds.ic_boy;
      ImageView icBoy = ViewBindings.findChildViewById(rootView, id);
      if (icBoy == null) {
        break missingId;
      }

      id = AppIds.ic_girl;
      ImageView icGirl = ViewBindings.findChildViewById(rootView, id);
      if (icGirl == null) {
        break missingId;
      }

      id = AppIds.tv_boy;
      TextView tvBoy = ViewBindings.findChildViewById(rootView, id);
      if (tvBoy == null) {
        break missingId;
      }

      id = AppIds.tv_girl;
      TextView tvGirl = ViewBindings.findChildViewById(rootView, id);
      if (tvGirl == null) {
        break missingId;
      }

      id = AppIds.tv_hint;
      // tv_hint and tv_title also appear in the age layout, but the lookups search only under this
      // rootView, so the shared IDs do not clash.
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = AppIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout; a FrameLayout root, as the picker layouts in this
      // package use, would throw ClassCastException.
      return new FragmentGenderInputBinding((ConstraintLayout) rootView, boyAvatar, boyHaloView,
          boyWrap, genderSelectWrap, girlAvatar, girlHaloView, girlWrap, icBoy, icGirl, tvBoy,
          tvGirl, tvHint, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With, say, only girl_avatar missing, the first four lookups succeed, id is left at
    // AppIds.girl_avatar, and the message ends with that resource's full name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
