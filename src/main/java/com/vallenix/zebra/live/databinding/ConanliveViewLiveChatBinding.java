/*
 * Gives typed handles to the views of the live chat panel: the ban text and its container, the
 * bottom button row, input hint, message list, new-message notice and the frame around the list.
 * Callers get a binding either by inflating the layout through an inflate overload or by passing
 * an existing root to bind. bind resolves each child by id in order and builds the binding only
 * when every one is present. Otherwise it throws with the first missing id, so every public field
 * of a returned binding is set.
 */
package com.vallenix.zebra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.zebra.live.R;
import com.vallenix.zebra.live.ui.text.AutoResizeCheckedTextView;

public final class ConanliveViewLiveChatBinding implements ViewBinding {
  /**
   * The inflated root; liveChatContainer refers to the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoResizeCheckedTextView liveBottomBanText;

  @NonNull
  public final RelativeLayout liveBottomBanTextContainer;

  @NonNull
  public final LinearLayout liveBottomButtonContainer;

  @NonNull
  public final RelativeLayout liveChatContainer;

  @NonNull
  public final TextView liveChatInputHint;

  /**
   * The message list; this binding only exposes it, so its adapter and layout manager are left to
   * the caller.
   */
  @NonNull
  public final RecyclerView liveList;

  @NonNull
  public final TextView liveNewMsgToast;

  /**
   * Typed as a plain FrameLayout, so only FrameLayout methods are reachable through this field
   * despite its name.
   */
  @NonNull
  public final FrameLayout liveSwipeRefresh;

  /**
   * Private constructor; bind is the only caller and has already checked each argument.
   */
  private ConanliveViewLiveChatBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoResizeCheckedTextView liveBottomBanText,
      @NonNull RelativeLayout liveBottomBanTextContainer,
      @NonNull LinearLayout liveBottomButtonContainer,
      @NonNull RelativeLayout liveChatContainer, @NonNull TextView liveChatInputHint,
      @NonNull RecyclerView liveList, @NonNull TextView liveNewMsgToast,
      @NonNull FrameLayout liveSwipeRefresh) {
    this.rootView = rootView;
    this.liveBottomBanText = liveBottomBanText;
    this.liveBottomBanTextContainer = liveBottomBanTextContainer;
    this.liveBottomButtonContainer = liveBottomButtonContainer;
    this.liveChatContainer = liveChatContainer;
    this.liveChatInputHint = liveChatInputHint;
    this.liveList = liveList;
    this.liveNewMsgToast = liveNewMsgToast;
    this.liveSwipeRefresh = liveSwipeRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConanliveViewLiveChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConanliveViewLiveChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; a true attachToParent adds it through
    // parent.addView, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.conanlive_view_live_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConanliveViewLiveChatBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    // Lookups run in field order, and id is updated before each one so a break carries the id that
    // failed to the message after the block.
    missingId: {
      id = R.id.live_bottom_ban_text;
      // A view found under this id but of another class throws ClassCastException on this
      // assignment instead of being reported as missing.
      AutoResizeCheckedTextView liveBottomBanText = ViewBindings.findChildViewById(rootView, id);
      if (liveBottomBanText == null) {
        break missingId;
      }

      id = R.id.live_bottom_ban_text_container;
      RelativeLayout liveBottomBanTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveBottomBanTextContainer == null) {
        break missingId;
      }

      id = R.id.live_bottom_button_container;
      LinearLayout liveBottomButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveBottomButtonContainer == null) {
        break missingId;
      }

      // The chat container is the root itself, not a child, so it has no lookup and no null check;
      // a root that is not a RelativeLayout throws ClassCastException after the first three
      // lookups.
      RelativeLayout liveChatContainer = (RelativeLayout) rootView;

      id = R.id.live_chat_input_hint;
      TextView liveChatInputHint = ViewBindings.findChildViewById(rootView, id);
      if (liveChatInputHint == null) {
        break missingId;
      }

      id = R.id.live_list;
      RecyclerView liveList = ViewBindings.findChildViewById(rootView, id);
      if (liveList == null) {
        break missingId;
      }

      id = R.id.live_new_msg_toast;
      TextView liveNewMsgToast = ViewBindings.findChildViewById(rootView, id);
      if (liveNewMsgToast == null) {
        break missingId;
      }

      id = R.id.live_swipe_refresh;
      FrameLayout liveSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (liveSwipeRefresh == null) {
        break missingId;
      }

      // Reached only when all seven child lookups found their views.
      return new ConanliveViewLiveChatBinding((RelativeLayout) rootView, liveBottomBanText,
          liveBottomBanTextContainer, liveBottomButtonContainer, liveChatContainer,
          liveChatInputHint, liveList, liveNewMsgToast, liveSwipeRefresh);
    }
    // For example, a layout lacking live_new_msg_toast passes the first five lookups, breaks with
    // id set to that view, and the message names live_new_msg_toast.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
