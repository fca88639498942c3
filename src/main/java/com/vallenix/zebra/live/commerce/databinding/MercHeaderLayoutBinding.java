/*
 * Holds references to the five required child views of merc_header_layout under a ConstraintLayout
 * root. inflate creates the tree and hands it to bind, and bind can also be called on a tree
 * inflated elsewhere. bind looks the IDs up in a fixed order (board assistant, audience number,
 * avatar, info, room name). It stops at the first one that is absent and throws a
 * NullPointerException naming it. A binding that is returned always has every field non-null.
 */
package com.vallenix.zebra.live.commerce.databinding;

import androidx.viewbinding.ViewBindings;

import com.vallenix.zebra.live.commerce.R;

/**
 * A view binding class for the layout <code>merc_header_layout.xml</code>.
 */
public final class MercHeaderLayoutBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final android.widget.ImageView boardAssistant;

  @androidx.annotation.NonNull
  public final android.widget.TextView headerAudienceNumber;

  @androidx.annotation.NonNull
  public final android.widget.ImageView headerAvatar;

  /**
   * Found by ID among the root's descendants, so this is a nested ConstraintLayout, not the same
   * object as rootView.
   */
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout headerInfo;

  @androidx.annotation.NonNull
  public final android.widget.TextView headerRoomName;

  private MercHeaderLayoutBinding(
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @androidx.annotation.NonNull android.widget.ImageView boardAssistant,
      @androidx.annotation.NonNull android.widget.TextView headerAudienceNumber,
      @androidx.annotation.NonNull android.widget.ImageView headerAvatar,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout headerInfo,
      @androidx.annotation.NonNull android.widget.TextView headerRoomName) {
    this.rootView = rootView;
    this.boardAssistant = boardAssistant;
    this.headerAudienceNumber = headerAudienceNumber;
    this.headerAvatar = headerAvatar;
    this.headerInfo = headerInfo;
    this.headerRoomName = headerRoomName;
  }

  @Override
  @androidx.annotation.NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static MercHeaderLayoutBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Convenience form for callers without a parent; the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static MercHeaderLayoutBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching on its own, and the explicit addView below is
    // the only attach step.
    android.view.View root = inflater.inflate(R.layout.merc_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static MercHeaderLayoutBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    int id;
    // The first null ends the block, so when several views are missing only the earliest in this
    // order is reported. For example, if both header_avatar and header_room_name are missing, the
    // message names header_avatar.
    missingId: {
      id = R.id.board_assistant;
      // ViewBindings.findChildViewById searches below the root, not the root itself, and returns
      // null rather than throwing when the ID is absent. The assignment fixes the expected type,
      // so a view of another class under this ID fails with a ClassCastException.
      android.widget.ImageView boardAssistant = ViewBindings.findChildViewById(rootView, id);
      if (boardAssistant == null) {
        break missingId;
      }

      id = R.id.header_audience_number;
      android.widget.TextView headerAudienceNumber = ViewBindings.findChildViewById(rootView, id);
      if (headerAudienceNumber == null) {
        break missingId;
      }

      id = R.id.header_avatar;
      android.widget.ImageView headerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (headerAvatar == null) {
        break missingId;
      }

      id = R.id.header_info;
      androidx.constraintlayout.widget.ConstraintLayout headerInfo = ViewBindings.findChildViewById(rootView, id);
      if (headerInfo == null) {
        break missingId;
      }

      id = R.id.header_room_name;
      android.widget.TextView headerRoomName = ViewBindings.findChildViewById(rootView, id);
      if (headerRoomName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException instead of
      // the missing-view exception.
      return new MercHeaderLayoutBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          boardAssistant, headerAudienceNumber, headerAvatar, headerInfo, headerRoomName);
    }
    // Reached only through a break, with id holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
