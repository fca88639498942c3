/*
 * Binds the many child areas of the merc_activity_sale_live layout to typed fields under a
 * ConstraintLayout root. Either inflate method builds the tree and passes its root to bind. bind
 * checks nineteen ids in a fixed order and stops at the first missing one with an exception naming
 * it. One child is not kept as a raw view; it is wrapped in its own
 * MercLayoutCenterProgressLoadingBinding, so callers reach its contents through that nested
 * binding.
 */
package com.vallenix.zebra.live.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.zebra.live.commerce.R;
import com.vallenix.zebra.live.ui.FadingTopRecyclerView;

public final class MercActivitySaleLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout chatZone;

  @NonNull
  public final View clearScreenClickResponder;

  @NonNull
  public final FrameLayout close;

  /**
   * Found by id among the root's descendants, so it is a different object from the root returned
   * by getRoot.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout couponSticker;

  @NonNull
  public final FrameLayout goodsShelf;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final View headerMaskView;

  @NonNull
  public final FrameLayout liveTask;

  /**
   * Holds a nested binding object built from the view with id merc_layout_center_progress_loading,
   * not the view itself.
   */
  @NonNull
  public final MercLayoutCenterProgressLoadingBinding mercLayoutCenterProgressLoading;

  @NonNull
  public final FadingTopRecyclerView mercList;

  @NonNull
  public final FrameLayout mercSwipeRefresh;

  @NonNull
  public final FrameLayout more;

  @NonNull
  public final FrameLayout notificationContainer;

  @NonNull
  public final FrameLayout showBulletScreenContainer;

  @NonNull
  public final FrameLayout streamerVideo;

  @NonNull
  public final FrameLayout treasureBoardContainer;

  @NonNull
  public final FrameLayout treasureBoxContainer;

  @NonNull
  public final FrameLayout webviewFrame;

  /**
   * Takes the root plus one argument per public field in declaration order; each field is assigned
   * once and is final, so a binding never changes what it points at.
   */
  private MercActivitySaleLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout chatZone, @NonNull View clearScreenClickResponder,
      @NonNull FrameLayout close, @NonNull ConstraintLayout container,
      @NonNull FrameLayout couponSticker, @NonNull FrameLayout goodsShelf,
      @NonNull FrameLayout header, @NonNull View headerMaskView, @NonNull FrameLayout liveTask,
      @NonNull MercLayoutCenterProgressLoadingBinding mercLayoutCenterProgressLoading,
      @NonNull FadingTopRecyclerView mercList, @NonNull FrameLayout mercSwipeRefresh,
      @NonNull FrameLayout more, @NonNull FrameLayout notificationContainer,
      @NonNull FrameLayout showBulletScreenContainer, @NonNull FrameLayout streamerVideo,
      @NonNull FrameLayout treasureBoardContainer, @NonNull FrameLayout treasureBoxContainer,
      @NonNull FrameLayout webviewFrame) {
    this.rootView = rootView;
    this.chatZone = chatZone;
    this.clearScreenClickResponder = clearScreenClickResponder;
    this.close = close;
    this.container = container;
    this.couponSticker = couponSticker;
    this.goodsShelf = goodsShelf;
    this.header = header;
    this.headerMaskView = headerMaskView;
    this.liveTask = liveTask;
    this.mercLayoutCenterProgressLoading = mercLayoutCenterProgressLoading;
    this.mercList = mercList;
    this.mercSwipeRefresh = mercSwipeRefresh;
    this.more = more;
    this.notificationContainer = notificationContainer;
    this.showBulletScreenContainer = showBulletScreenContainer;
    this.streamerVideo = streamerVideo;
    this.treasureBoardContainer = treasureBoardContainer;
    this.treasureBoxContainer = treasureBoxContainer;
    this.webviewFrame = webviewFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MercActivitySaleLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must add getRoot() to the screen itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MercActivitySaleLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params. Attaching is done separately so that root
    // is the layout's own root.
    View root = inflater.inflate(R.layout.merc_activity_sale_live, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MercActivitySaleLiveBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that was absent.
    // With several missing, only the earliest in this order is reported.
    missingId: {
      id = R.id.chat_zone;
      FrameLayout chatZone = ViewBindings.findChildViewById(rootView, id);
      if (chatZone == null) {
        break missingId;
      }

      id = R.id.clear_screen_click_responder;
      // Typed as plain View, so any view class carrying this id is accepted.
      View clearScreenClickResponder = ViewBindings.findChildViewById(rootView, id);
      if (clearScreenClickResponder == null) {
        break missingId;
      }

      id = R.id.close;
      FrameLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.container;
      // findChildViewById returns whatever type the call site expects. If the view with this id is
      // not a ConstraintLayout, the assignment throws ClassCastException rather than breaking to
      // the missing-id exception.
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.coupon_sticker;
      FrameLayout couponSticker = ViewBindings.findChildViewById(rootView, id);
      if (couponSticker == null) {
        break missingId;
      }

      id = R.id.goods_shelf;
      FrameLayout goodsShelf = ViewBindings.findChildViewById(rootView, id);
      if (goodsShelf == null) {
        break missingId;
      }

      id = R.id.header;
      FrameLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_mask_view;
      View headerMaskView = ViewBindings.findChildViewById(rootView, id);
      if (headerMaskView == null) {
        break missingId;
      }

      id = R.id.live_task;
      FrameLayout liveTask = ViewBindings.findChildViewById(rootView, id);
      if (liveTask == null) {
        break missingId;
      }

      id = R.id.merc_layout_center_progress_loading;
      // Only presence is checked here; the found view is then passed to the nested binding's bind,
      // and its result is what gets stored.
      View mercLayoutCenterProgressLoading = ViewBindings.findChildViewById(rootView, id);
      if (mercLayoutCenterProgressLoading == null) {
        break missingId;
      }
      MercLayoutCenterProgressLoadingBinding binding_mercLayoutCenterProgressLoading = MercLayoutCenterProgressLoadingBinding.bind(mercLayoutCenterProgressLoading);

      id = R.id.merc_list;
      // The list is typed as the project's FadingTopRecyclerView, so a view with this id of a
      // different class fails on assignment.
      FadingTopRecyclerView mercList = ViewBindings.findChildViewById(rootView, id);
      if (mercList == null) {
        break missingId;
      }

      id = R.id.merc_swipe_refresh;
      FrameLayout mercSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mercSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.more;
      FrameLayout more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.notification_container;
      FrameLayout notificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationContainer == null) {
        break missingId;
      }

      id = R.id.show_bullet_screen_container;
      FrameLayout showBulletScreenContainer = ViewBindings.findChildViewById(rootView, id);
      if (showBulletScreenContainer == null) {
        break missingId;
      }

      id = R.id.streamer_video;
      FrameLayout streamerVideo = ViewBindings.findChildViewById(rootView, id);
      if (streamerVideo == null) {
        break missingId;
      }

      id = R.id.treasureBoardContainer;
      FrameLayout treasureBoardContainer = ViewBindings.findChildViewById(rootView, id);
      if (treasureBoardContainer == null) {
        break missingId;
      }

      id = R.id.treasureBoxContainer;
      FrameLayout treasureBoxContainer = ViewBindings.findChildViewById(rootView, id);
      if (treasureBoxContainer == null) {
        break missingId;
      }

      id = R.id.webview_frame;
      FrameLayout webviewFrame = ViewBindings.findChildViewById(rootView, id);
      if (webviewFrame == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all nineteen lookups succeed; a root of
      // any other type throws ClassCastException here.
      return new MercActivitySaleLiveBinding((ConstraintLayout) rootView, chatZone,
          clearScreenClickResponder, close, container, couponSticker, goodsShelf, header,
          headerMaskView, liveTask, binding_mercLayoutCenterProgressLoading, mercList,
          mercSwipeRefresh, more, notificationContainer, showBulletScreenContainer, streamerVideo,
          treasureBoardContainer, treasureBoxContainer, webviewFrame);
    }
    // getResourceName converts the failed id into its full resource name, for example one ending
    // in id/webview_frame when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
