/*
 * Wraps the member card layout of a home list item: inflate builds the view tree and hands it to
 * bind, which finds each required child by id and keeps it in a public final field, so callers
 * read views without further lookups. The root view doubles as roundWrap, so that field and
 * getRoot return the same object. The first failed lookup stops binding and raises an exception
 * naming the missing id, so a binding object exists only when every view was found.
 */
package com.vallenix.android.bizencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.zebraenglish.ui.layout.RoundRelativeLayout;

import unnamed.Layout2;
import unnamed.IdRes4;

public final class ItemHomeMemberBinding implements ViewBinding {
  /**
   * Held as the concrete root type; bind casts the root it is given, so that view must be a
   * RoundRelativeLayout.
   */
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final Button commerceButton;

  @NonNull
  public final TextView commerceTextView;

  @NonNull
  public final LinearLayout commerceWrap;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final FrameLayout lowerRegion;

  @NonNull
  public final ConstraintLayout normalWrap;

  @NonNull
  public final ImageView rightTag;

  /**
   * Not found by lookup: bind assigns the root itself here, so this field and getRoot refer to one
   * object.
   */
  @NonNull
  public final RoundRelativeLayout roundWrap;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final LinearLayout subtitleZone;

  @NonNull
  public final TextView titleTextHint;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ConstraintLayout totalWrap;

  @NonNull
  public final FrameLayout upperRegion;

  @NonNull
  public final FrameLayout videoContainer;

  /**
   * Private so that instances come only from bind, after every view has been checked for null.
   */
  private ItemHomeMemberBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull Button commerceButton,
      @NonNull TextView commerceTextView, @NonNull LinearLayout commerceWrap,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivShare, @NonNull FrameLayout lowerRegion,
      @NonNull ConstraintLayout normalWrap, @NonNull ImageView rightTag,
      @NonNull RoundRelativeLayout roundWrap, @NonNull TextView subtitleTextView,
      @NonNull LinearLayout subtitleZone, @NonNull TextView titleTextHint,
      @NonNull TextView titleTextView, @NonNull ConstraintLayout totalWrap,
      @NonNull FrameLayout upperRegion, @NonNull FrameLayout videoContainer) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.commerceButton = commerceButton;
    this.commerceTextView = commerceTextView;
    this.commerceWrap = commerceWrap;
    this.ivAvatar = ivAvatar;
    this.ivShare = ivShare;
    this.lowerRegion = lowerRegion;
    this.normalWrap = normalWrap;
    this.rightTag = rightTag;
    this.roundWrap = roundWrap;
    this.subtitleTextView = subtitleTextView;
    this.subtitleZone = subtitleZone;
    this.titleTextHint = titleTextHint;
    this.titleTextView = titleTextView;
    this.totalWrap = totalWrap;
    this.upperRegion = upperRegion;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree with no parent, so the root's XML layout parameters are not resolved
   * against any container and nothing is attached.
   */
  @NonNull
  public static ItemHomeMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters for that container.
    // attachToRoot stays false and any add happens below, so the caller's flag decides attachment.
    View root = inflater.inflate(Layout2.item_home_member, parent, false);
    // When this is true the parent must be non-null, because a null parent makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMemberBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so after a break it still holds the id that failed, which
    // the message below reports.
    int id;
    // Labelled block: each null result breaks out to the throw after it. The return at its end is
    // reached only when all sixteen looked-up children were found.
    missingId: {
      id = IdRes4.backgroundImage;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = IdRes4.commerceButton;
      Button commerceButton = ViewBindings.findChildViewById(rootView, id);
      if (commerceButton == null) {
        break missingId;
      }

      id = IdRes4.commerceTextView;
      TextView commerceTextView = ViewBindings.findChildViewById(rootView, id);
      if (commerceTextView == null) {
        break missingId;
      }

      id = IdRes4.commerceWrap;
      LinearLayout commerceWrap = ViewBindings.findChildViewById(rootView, id);
      if (commerceWrap == null) {
        break missingId;
      }

      id = IdRes4.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = IdRes4.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = IdRes4.lowerRegion;
      FrameLayout lowerRegion = ViewBindings.findChildViewById(rootView, id);
      if (lowerRegion == null) {
        break missingId;
      }

      id = IdRes4.normalWrap;
      ConstraintLayout normalWrap = ViewBindings.findChildViewById(rootView, id);
      if (normalWrap == null) {
        break missingId;
      }

      id = IdRes4.rightTag;
      ImageView rightTag = ViewBindings.findChildViewById(rootView, id);
      if (rightTag == null) {
        break missingId;
      }

      // No lookup for roundWrap because the root itself is used. The cast throws
      // ClassCastException if the root is another view type, before the remaining lookups run.
      RoundRelativeLayout roundWrap = (RoundRelativeLayout) rootView;

      id = IdRes4.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = IdRes4.subtitleZone;
      LinearLayout subtitleZone = ViewBindings.findChildViewById(rootView, id);
      if (subtitleZone == null) {
        break missingId;
      }

      id = IdRes4.titleTextHint;
      TextView titleTextHint = ViewBindings.findChildViewById(rootView, id);
      if (titleTextHint == null) {
        break missingId;
      }

      id = IdRes4.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = IdRes4.totalWrap;
      ConstraintLayout totalWrap = ViewBindings.findChildViewById(rootView, id);
      if (totalWrap == null) {
        break missingId;
      }

      id = IdRes4.upperRegion;
      FrameLayout upperRegion = ViewBindings.findChildViewById(rootView, id);
      if (upperRegion == null) {
        break missingId;
      }

      id = IdRes4.videoContainer;
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      return new ItemHomeMemberBinding((RoundRelativeLayout) rootView, backgroundImage,
          commerceButton, commerceTextView, commerceWrap, ivAvatar, ivShare, lowerRegion,
          normalWrap, rightTag, roundWrap, subtitleTextView, subtitleZone, titleTextHint,
          titleTextView, totalWrap, upperRegion, videoContainer);
    }
    // Example: if titleTextHint is absent, the first twelve lookups pass and id holds
    // IdRes4.titleTextHint here. Its full resource name is then appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
