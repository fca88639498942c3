/*
 * Wraps the inflated edit-profile layout in an object with a typed, final reference to each of its
 * 31 child views plus the LinearLayout root, so callers use fields instead of repeated id lookups.
 * Both inflate overloads end in bind. bind resolves every view by id in a fixed order and then
 * either builds the object through the private constructor or throws on the first view it cannot
 * find. By field name, the views form birthday, gender, name, avatar and phone rows, plus a save
 * button, title bar and status bar holder. An instance holds nothing beyond these references.
 */
package com.vallenix.android.zebraenglish.account.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.zebraenglish.ui.navibar.BackAndTextBar;
import com.zebra.android.ui.button.ZButton;

import unnamed.AppIds;
import unnamed.AppLayoutIds;

/**
 * Instances come only from bind, because the constructor is private. Every field is final and set
 * once, so a binding stays tied to the one view tree it was bound to.
 */
public final class ActivityEditProfileBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout. If the layout's root is another type, bind
   * fails with ClassCastException. getRoot returns this view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView babyBirthday;

  @NonNull
  public final View babyBirthdayBg;

  @NonNull
  public final View babyBirthdayDownArrow;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references by id, so setting
   * it hides or shows those views together.
   */
  @NonNull
  public final Group babyBirthdayGroup;

  @NonNull
  public final TextView babyBirthdayLabel;

  @NonNull
  public final View babyBirthdayPicker;

  @NonNull
  public final View babyBirthdaySplit;

  @NonNull
  public final TextView babyGender;

  @NonNull
  public final View babyGenderBg;

  @NonNull
  public final Group babyGenderGroup;

  @NonNull
  public final TextView babyGenderLabel;

  @NonNull
  public final View babyGenderPicker;

  @NonNull
  public final View babyGenderRightArrow;

  @NonNull
  public final View babyGenderSplit;

  @NonNull
  public final View babyNameBg;

  @NonNull
  public final EditText babyNameEdit;

  @NonNull
  public final TextView babyNameLabel;

  @NonNull
  public final View babyNameSplit;

  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final ImageView imageAvatarCameraBg;

  @NonNull
  public final View imageAvatarHolder;

  @NonNull
  public final TextView infoClearTip;

  @NonNull
  public final View phoneBg;

  @NonNull
  public final Group phoneGroup;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final View phoneSplit;

  @NonNull
  public final ZButton save;

  @NonNull
  public final View statusBarHolder;

  @NonNull
  public final BackAndTextBar titleBar;

  @NonNull
  public final TextView uploadBabyAvatarTv;

  /**
   * Receives views that bind has already found and null-checked. The argument order must match the
   * order bind passes them in, since many parameters share the type View and a swap would still
   * compile.
   */
  private ActivityEditProfileBinding(@NonNull LinearLayout rootView, @NonNull TextView babyBirthday,
      @NonNull View babyBirthdayBg, @NonNull View babyBirthdayDownArrow,
      @NonNull Group babyBirthdayGroup, @NonNull TextView babyBirthdayLabel,
      @NonNull View babyBirthdayPicker, @NonNull View babyBirthdaySplit,
      @NonNull TextView babyGender, @NonNull View babyGenderBg, @NonNull Group babyGenderGroup,
      @NonNull TextView babyGenderLabel, @NonNull View babyGenderPicker,
      @NonNull View babyGenderRightArrow, @NonNull View babyGenderSplit, @NonNull View babyNameBg,
      @NonNull EditText babyNameEdit, @NonNull TextView babyNameLabel, @NonNull View babyNameSplit,
      @NonNull ImageView imageAvatar, @NonNull ImageView imageAvatarCameraBg,
      @NonNull View imageAvatarHolder, @NonNull TextView infoClearTip, @NonNull View phoneBg,
      @NonNull Group phoneGroup, @NonNull TextView phoneLabel, @NonNull TextView phoneNumber,
      @NonNull View phoneSplit, @NonNull ZButton save, @NonNull View statusBarHolder,
      @NonNull BackAndTextBar titleBar, @NonNull TextView uploadBabyAvatarTv) {
    this.rootView = rootView;
    this.babyBirthday = babyBirthday;
    this.babyBirthdayBg = babyBirthdayBg;
    this.babyBirthdayDownArrow = babyBirthdayDownArrow;
    this.babyBirthdayGroup = babyBirthdayGroup;
    this.babyBirthdayLabel = babyBirthdayLabel;
    this.babyBirthdayPicker = babyBirthdayPicker;
    this.babyBirthdaySplit = babyBirthdaySplit;
    this.babyGender = babyGender;
    this.babyGenderBg = babyGenderBg;
    this.babyGenderGroup = babyGenderGroup;
    this.babyGenderLabel = babyGenderLabel;
    this.babyGenderPicker = babyGenderPicker;
    this.babyGenderRightArrow = babyGenderRightArrow;
    this.babyGenderSplit = babyGenderSplit;
    this.babyNameBg = babyNameBg;
    this.babyNameEdit = babyNameEdit;
    this.babyNameLabel = babyNameLabel;
    this.babyNameSplit = babyNameSplit;
    this.imageAvatar = imageAvatar;
    this.imageAvatarCameraBg = imageAvatarCameraBg;
    this.imageAvatarHolder = imageAvatarHolder;
    this.infoClearTip = infoClearTip;
    this.phoneBg = phoneBg;
    this.phoneGroup = phoneGroup;
    this.phoneLabel = phoneLabel;
    this.phoneNumber = phoneNumber;
    this.phoneSplit = phoneSplit;
    this.save = save;
    this.statusBarHolder = statusBarHolder;
    this.titleBar = titleBar;
    this.uploadBabyAvatarTv = uploadBabyAvatarTv;
  }

  /**
   * Returns exactly the view given to bind. With the no-parent inflate overload, the caller must
   * attach it somewhere before it is shown.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent and
   * stays detached.
   */
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to the inflater, which then uses parent only to build layout params and
   * returns the layout's own root. Passing true would make it return parent instead. Attaching is
   * then done by hand below.
   */
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppLayoutIds.activity_edit_profile, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves all 31 views by id in field order and hands them to the constructor. The lookup's
   * generic result is cast at each assignment, so a view whose class differs from its field type
   * fails there with ClassCastException.
   */
  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each null check breaks out of this labeled block with id still holding the missing view's
    // id. The return at the block's end runs only when all 31 lookups succeed. Example: if the
    // seven birthday views exist but babyGender does not, the eighth lookup breaks with id equal
    // to AppIds.babyGender, and the exception names that id.
    missingId: {
      id = AppIds.babyBirthday;
      TextView babyBirthday = ViewBindings.findChildViewById(rootView, id);
      if (babyBirthday == null) {
        break missingId;
      }

      id = AppIds.babyBirthdayBg;
      View babyBirthdayBg = ViewBindings.findChildViewById(rootView, id);
      if (babyBirthdayBg == null) {
        break missingId;
      }

      id = AppIds.babyBirthdayDownArrow;
      View babyBirthdayDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (babyBirthdayDownArrow == null) {
        break missingId;
      }

      id = AppIds.babyBirthdayGroup;
      Group babyBirthdayGroup = ViewBindings.findChildViewById(rootView, id);
      if (babyBirthdayGroup == null) {
        break missingId;
      }

      id = AppIds.babyBirthdayLabel;
      TextView babyBirthdayLabel = ViewBindings.findChildViewById(rootView, id);
      if (babyBirthdayLabel == null) {
        break missingId;
      }

      id = AppIds.babyBirthdayPicker;
      View babyBirthdayPicker = ViewBindings.findChildViewById(rootView, id);
      if (babyBirthdayPicker == null) {
        break missingId;
      }

      id = AppIds.babyBirthdaySplit;
      View babyBirthdaySplit = ViewBindings.findChildViewById(rootView, id);
      if (babyBirthdaySplit == null) {
        break missingId;
      }

      id = AppIds.babyGender;
      TextView babyGender = ViewBindings.findChildViewById(rootView, id);
      if (babyGender == null) {
        break missingId;
      }

      id = AppIds.babyGenderBg;
      View babyGenderBg = ViewBindings.findChildViewById(rootView, id);
      if (babyGenderBg == null) {
        break missingId;
      }

      id = AppIds.babyGenderGroup;
      Group babyGenderGroup = ViewBindings.findChildViewById(rootView, id);
      if (babyGenderGroup == null) {
        break missingId;
      }

      id = AppIds.babyGenderLabel;
      TextView babyGenderLabel = ViewBindings.findChildViewById(rootView, id);
      if (babyGenderLabel == null) {
        break missingId;
      }

      id = AppIds.babyGenderPicker;
      View babyGenderPicker = ViewBindings.findChildViewById(rootView, id);
      if (babyGenderPicker == null) {
        break missingId;
      }

      id = AppIds.babyGenderRightArrow;
      View babyGenderRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (babyGenderRightArrow == null) {
        break missingId;
      }

      id = AppIds.babyGenderSplit;
      View babyGenderSplit = ViewBindings.findChildViewById(rootView, id);
      if (babyGenderSplit == null) {
        break missingId;
      }

      // From here on, the ids use underscores while the fields stay camel case; for example,
      // baby_name_bg fills babyNameBg. Renaming a layout id means updating the matching constant
      // used here.
      id = AppIds.baby_name_bg;
      View babyNameBg = ViewBindings.findChildViewById(rootView, id);
      if (babyNameBg == null) {
        break missingId;
      }

      id = AppIds.baby_name_edit;
      EditText babyNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (babyNameEdit == null) {
        break missingId;
      }

      id = AppIds.baby_name_label;
      TextView babyNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (babyNameLabel == null) {
        break missingId;
      }

      id = AppIds.baby_name_split;
      View babyNameSplit = ViewBindings.findChildViewById(rootView, id);
      if (babyNameSplit == null) {
        break missingId;
      }

      id = AppIds.image_avatar;
      ImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = AppIds.image_avatar_camera_bg;
      ImageView imageAvatarCameraBg = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatarCameraBg == null) {
        break missingId;
      }

      id = AppIds.image_avatar_holder;
      View imageAvatarHolder = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatarHolder == null) {
        break missingId;
      }

      id = AppIds.info_clear_tip;
      TextView infoClearTip = ViewBindings.findChildViewById(rootView, id);
      if (infoClearTip == null) {
        break missingId;
      }

      id = AppIds.phone_bg;
      View phoneBg = ViewBindings.findChildViewById(rootView, id);
      if (phoneBg == null) {
        break missingId;
      }

      id = AppIds.phone_group;
      Group phoneGroup = ViewBindings.findChildViewById(rootView, id);
      if (phoneGroup == null) {
        break missingId;
      }

      id = AppIds.phone_label;
      TextView phoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel == null) {
        break missingId;
      }

      id = AppIds.phone_number;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = AppIds.phone_split;
      View phoneSplit = ViewBindings.findChildViewById(rootView, id);
      if (phoneSplit == null) {
        break missingId;
      }

      // save must be a ZButton. A plain button under this id would fail the cast at this
      // assignment.
      id = AppIds.save;
      ZButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = AppIds.status_bar_holder;
      View statusBarHolder = ViewBindings.findChildViewById(rootView, id);
      if (statusBarHolder == null) {
        break missingId;
      }

      id = AppIds.title_bar;
      BackAndTextBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = AppIds.upload_baby_avatar_tv;
      TextView uploadBabyAvatarTv = ViewBindings.findChildViewById(rootView, id);
      if (uploadBabyAvatarTv == null) {
        break missingId;
      }

      // The root is cast, not looked up, because it is the view bind was given. Only its children
      // need ids.
      return new ActivityEditProfileBinding((LinearLayout) rootView, babyBirthday, babyBirthdayBg,
          babyBirthdayDownArrow, babyBirthdayGroup, babyBirthdayLabel, babyBirthdayPicker,
          babyBirthdaySplit, babyGender, babyGenderBg, babyGenderGroup, babyGenderLabel,
          babyGenderPicker, babyGenderRightArrow, babyGenderSplit, babyNameBg, babyNameEdit,
          babyNameLabel, babyNameSplit, imageAvatar, imageAvatarCameraBg, imageAvatarHolder,
          infoClearTip, phoneBg, phoneGroup, phoneLabel, phoneNumber, phoneSplit, save,
          statusBarHolder, titleBar, uploadBabyAvatarTv);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so a layout that lacks one of these ids fails here at bind
    // rather than later, when a field would have been null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
