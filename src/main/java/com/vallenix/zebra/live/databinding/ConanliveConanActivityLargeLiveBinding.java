/*
 * Holds typed references to the views of the conanlive_conan_activity_large_live layout, resolved
 * once from an inflated FrameLayout root. The two inflate methods build the view tree and pass its
 * root to bind. bind looks up each required descendant by resource id, and for three included
 * sub-layouts it wraps the found view in that sub-layout's own binding. If any lookup returns
 * null, bind stops there and throws with the resource name of the first missing id, so an instance
 * exists only when every reference is non-null.
 */
package com.vallenix.zebra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.zebralottie.SafeLottieAnimationView;
import com.vallenix.zebra.live.R;
import com.vallenix.zebra.live.module.keynote.ui.KeynoteView;
import com.vallenix.zebra.live.tutorial.MagicPad;
import com.vallenix.zebra.live.ui.BoxFrontView;
import com.vallenix.zebra.live.ui.MousePad;
import com.vallenix.zebra.live.ui.RoundCornerLayout;
import com.vallenix.zebra.live.ui.widget.FixAspectFrameLayout;
import com.vallenix.zebra.live.ui.widget.pressable.PressableImageView;

/**
 * Each public field is assigned once in the private constructor, and only bind calls that
 * constructor, so callers get instances through inflate or bind.
 */
public final class ConanliveConanActivityLargeLiveBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot; it is the same object as liveContainer, because
   * bind passes rootView for both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout conanliveSaleShelfEntry;

  @NonNull
  public final FrameLayout conanliveShelfZone;

  @NonNull
  public final SafeLottieAnimationView liveAddCoinBox1;

  @NonNull
  public final LinearLayout liveBottomBar;

  @NonNull
  public final SafeLottieAnimationView liveBoxBackView;

  @NonNull
  public final FrameLayout liveBoxContainer;

  @NonNull
  public final BoxFrontView liveBoxFrontView;

  @NonNull
  public final SafeLottieAnimationView liveCenterBox;

  @NonNull
  public final View liveCenterBoxClick;

  @NonNull
  public final FrameLayout liveChatWrapper;

  @NonNull
  public final RoundCornerLayout liveClassroomStatusZone;

  @NonNull
  public final TextView liveCoinCount;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it always refers to the
   * same view as rootView.
   */
  @NonNull
  public final FrameLayout liveContainer;

  @NonNull
  public final RelativeLayout liveContainerRoot;

  @NonNull
  public final TextView liveGoldCount;

  @NonNull
  public final FixAspectFrameLayout liveKeynoteBox;

  @NonNull
  public final FrameLayout liveKeynoteZoneLiveContainer;

  @NonNull
  public final MagicPad liveMagicView;

  @NonNull
  public final RelativeLayout liveMicOuterContainer;

  @NonNull
  public final MousePad liveMouseView;

  @NonNull
  public final KeynoteView livePdfView;

  /**
   * Included sub-layouts are exposed through their own binding types rather than as bare views, so
   * their children are reached through the fields of the nested binding.
   */
  @NonNull
  public final ConanliveViewPlayingBellBinding livePlayingBell;

  @NonNull
  public final PressableImageView liveRank;

  @NonNull
  public final ImageView liveRightBox;

  @NonNull
  public final SafeLottieAnimationView liveRightBoxAnimation;

  @NonNull
  public final FrameLayout liveRightBoxContainer;

  @NonNull
  public final LinearLayout liveSelfReward;

  @NonNull
  public final ConanliveLayoutStrokePadBinding liveStrokeView;

  @NonNull
  public final ConanliveViewStatusTipBinding liveTipContainer;

  @NonNull
  public final TextView liveTotalTime;

  @NonNull
  public final FrameLayout liveVideoMicZone;

  @NonNull
  public final View liveVideoNormalRef;

  @NonNull
  public final ProgressBar liveVideoPlayLoading;

  @NonNull
  public final FrameLayout liveWebappContainer;

  /**
   * Arguments are stored without checks because bind has already null-checked each one. Many
   * parameters share a type such as FrameLayout or SafeLottieAnimationView, so two swapped
   * arguments would still compile.
   */
  private ConanliveConanActivityLargeLiveBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout conanliveSaleShelfEntry, @NonNull FrameLayout conanliveShelfZone,
      @NonNull SafeLottieAnimationView liveAddCoinBox1, @NonNull LinearLayout liveBottomBar,
      @NonNull SafeLottieAnimationView liveBoxBackView, @NonNull FrameLayout liveBoxContainer,
      @NonNull BoxFrontView liveBoxFrontView, @NonNull SafeLottieAnimationView liveCenterBox,
      @NonNull View liveCenterBoxClick, @NonNull FrameLayout liveChatWrapper,
      @NonNull RoundCornerLayout liveClassroomStatusZone, @NonNull TextView liveCoinCount,
      @NonNull FrameLayout liveContainer, @NonNull RelativeLayout liveContainerRoot,
      @NonNull TextView liveGoldCount, @NonNull FixAspectFrameLayout liveKeynoteBox,
      @NonNull FrameLayout liveKeynoteZoneLiveContainer, @NonNull MagicPad liveMagicView,
      @NonNull RelativeLayout liveMicOuterContainer, @NonNull MousePad liveMouseView,
      @NonNull KeynoteView livePdfView, @NonNull ConanliveViewPlayingBellBinding livePlayingBell,
      @NonNull PressableImageView liveRank, @NonNull ImageView liveRightBox,
      @NonNull SafeLottieAnimationView liveRightBoxAnimation,
      @NonNull FrameLayout liveRightBoxContainer, @NonNull LinearLayout liveSelfReward,
      @NonNull ConanliveLayoutStrokePadBinding liveStrokeView,
      @NonNull ConanliveViewStatusTipBinding liveTipContainer, @NonNull TextView liveTotalTime,
      @NonNull FrameLayout liveVideoMicZone, @NonNull View liveVideoNormalRef,
      @NonNull ProgressBar liveVideoPlayLoading, @NonNull FrameLayout liveWebappContainer) {
    this.rootView = rootView;
    this.conanliveSaleShelfEntry = conanliveSaleShelfEntry;
    this.conanliveShelfZone = conanliveShelfZone;
    this.liveAddCoinBox1 = liveAddCoinBox1;
    this.liveBottomBar = liveBottomBar;
    this.liveBoxBackView = liveBoxBackView;
    this.liveBoxContainer = liveBoxContainer;
    this.liveBoxFrontView = liveBoxFrontView;
    this.liveCenterBox = liveCenterBox;
    this.liveCenterBoxClick = liveCenterBoxClick;
    this.liveChatWrapper = liveChatWrapper;
    this.liveClassroomStatusZone = liveClassroomStatusZone;
    this.liveCoinCount = liveCoinCount;
    this.liveContainer = liveContainer;
    this.liveContainerRoot = liveContainerRoot;
    this.liveGoldCount = liveGoldCount;
    this.liveKeynoteBox = liveKeynoteBox;
    this.liveKeynoteZoneLiveContainer = liveKeynoteZoneLiveContainer;
    this.liveMagicView = liveMagicView;
    this.liveMicOuterContainer = liveMicOuterContainer;
    this.liveMouseView = liveMouseView;
    this.livePdfView = livePdfView;
    this.livePlayingBell = livePlayingBell;
    this.liveRank = liveRank;
    this.liveRightBox = liveRightBox;
    this.liveRightBoxAnimation = liveRightBoxAnimation;
    this.liveRightBoxContainer = liveRightBoxContainer;
    this.liveSelfReward = liveSelfReward;
    this.liveStrokeView = liveStrokeView;
    this.liveTipContainer = liveTipContainer;
    this.liveTotalTime = liveTotalTime;
    this.liveVideoMicZone = liveVideoMicZone;
    this.liveVideoNormalRef = liveVideoNormalRef;
    this.liveVideoPlayLoading = liveVideoPlayLoading;
    this.liveWebappContainer = liveWebappContainer;
  }

  /**
   * Satisfies ViewBinding and returns the root narrowed to FrameLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not resolved against a container,
   * and the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ConanliveConanActivityLargeLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because the addView
   * call below dereferences it.
   */
  @NonNull
  public static ConanliveConanActivityLargeLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create layout params for the root from parent
    // without attaching it. Attaching separately keeps root as the inflated view, whereas
    // attachToRoot true would return parent instead.
    View root = inflater.inflate(R.layout.conanlive_conan_activity_large_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind may throw if a required id is absent; when attachToParent was true, the root has
    // already been added to parent by that point.
    return bind(root);
  }

  /**
   * Accepts an already inflated root. rootView must be a FrameLayout, or the casts below throw
   * ClassCastException.
   */
  @NonNull
  public static ConanliveConanActivityLargeLiveBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so that, when the block is left by break, it holds the id
    // whose lookup failed.
    int id;
    // Labeled block: on success the code returns from inside it, so the statements after it run
    // only after a break, which is the failure path.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. For example, if live_rank and
      // live_total_time are both absent, only live_rank is reported, because it is checked first.
      id = R.id.conanlive_sale_shelf_entry;
      FrameLayout conanliveSaleShelfEntry = ViewBindings.findChildViewById(rootView, id);
      if (conanliveSaleShelfEntry == null) {
        break missingId;
      }

      id = R.id.conanlive_shelf_zone;
      FrameLayout conanliveShelfZone = ViewBindings.findChildViewById(rootView, id);
      if (conanliveShelfZone == null) {
        break missingId;
      }

      id = R.id.live_add_coin_box1;
      SafeLottieAnimationView liveAddCoinBox1 = ViewBindings.findChildViewById(rootView, id);
      if (liveAddCoinBox1 == null) {
        break missingId;
      }

      id = R.id.live_bottom_bar;
      LinearLayout liveBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (liveBottomBar == null) {
        break missingId;
      }

      id = R.id.live_box_back_view;
      SafeLottieAnimationView liveBoxBackView = ViewBindings.findChildViewById(rootView, id);
      if (liveBoxBackView == null) {
        break missingId;
      }

      id = R.id.live_box_container;
      FrameLayout liveBoxContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveBoxContainer == null) {
        break missingId;
      }

      id = R.id.live_box_front_view;
      BoxFrontView liveBoxFrontView = ViewBindings.findChildViewById(rootView, id);
      if (liveBoxFrontView == null) {
        break missingId;
      }

      id = R.id.live_center_box;
      SafeLottieAnimationView liveCenterBox = ViewBindings.findChildViewById(rootView, id);
      if (liveCenterBox == null) {
        break missingId;
      }

      id = R.id.live_center_box_click;
      View liveCenterBoxClick = ViewBindings.findChildViewById(rootView, id);
      if (liveCenterBoxClick == null) {
        break missingId;
      }

      id = R.id.live_chat_wrapper;
      FrameLayout liveChatWrapper = ViewBindings.findChildViewById(rootView, id);
      if (liveChatWrapper == null) {
        break missingId;
      }

      id = R.id.live_classroom_status_zone;
      RoundCornerLayout liveClassroomStatusZone = ViewBindings.findChildViewById(rootView, id);
      if (liveClassroomStatusZone == null) {
        break missingId;
      }

      id = R.id.live_coin_count;
      TextView liveCoinCount = ViewBindings.findChildViewById(rootView, id);
      if (liveCoinCount == null) {
        break missingId;
      }

      // The root itself fills liveContainer, so there is no lookup or null check, and id keeps the
      // value from the previous step.
      FrameLayout liveContainer = (FrameLayout) rootView;

      id = R.id.live_container_root;
      RelativeLayout liveContainerRoot = ViewBindings.findChildViewById(rootView, id);
      if (liveContainerRoot == null) {
        break missingId;
      }

      id = R.id.live_gold_count;
      TextView liveGoldCount = ViewBindings.findChildViewById(rootView, id);
      if (liveGoldCount == null) {
        break missingId;
      }

      id = R.id.live_keynote_box;
      FixAspectFrameLayout liveKeynoteBox = ViewBindings.findChildViewById(rootView, id);
      if (liveKeynoteBox == null) {
        break missingId;
      }

      // Unlike its neighbours this id constant is camelCase, and the field name matches it
      // directly.
      id = R.id.liveKeynoteZoneLiveContainer;
      FrameLayout liveKeynoteZoneLiveContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveKeynoteZoneLiveContainer == null) {
        break missingId;
      }

      id = R.id.live_magic_view;
      MagicPad liveMagicView = ViewBindings.findChildViewById(rootView, id);
      if (liveMagicView == null) {
        break missingId;
      }

      id = R.id.live_mic_outer_container;
      RelativeLayout liveMicOuterContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveMicOuterContainer == null) {
        break missingId;
      }

      id = R.id.live_mouse_view;
      MousePad liveMouseView = ViewBindings.findChildViewById(rootView, id);
      if (liveMouseView == null) {
        break missingId;
      }

      id = R.id.live_pdf_view;
      KeynoteView livePdfView = ViewBindings.findChildViewById(rootView, id);
      if (livePdfView == null) {
        break missingId;
      }

      // live_playing_bell is an included layout: its root is found here as a plain View and then
      // bound by its own binding class.
      id = R.id.live_playing_bell;
      View livePlayingBell = ViewBindings.findChildViewById(rootView, id);
      if (livePlayingBell == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a view. Any exception
      // thrown inside it propagates from that class and is not turned into this method's
      // missing-id message.
      ConanliveViewPlayingBellBinding livePlayingBellBinding = ConanliveViewPlayingBellBinding.bind(livePlayingBell);

      id = R.id.live_rank;
      PressableImageView liveRank = ViewBindings.findChildViewById(rootView, id);
      if (liveRank == null) {
        break missingId;
      }

      id = R.id.live_right_box;
      ImageView liveRightBox = ViewBindings.findChildViewById(rootView, id);
      if (liveRightBox == null) {
        break missingId;
      }

      id = R.id.live_right_box_animation;
      SafeLottieAnimationView liveRightBoxAnimation = ViewBindings.findChildViewById(rootView, id);
      if (liveRightBoxAnimation == null) {
        break missingId;
      }

      id = R.id.live_right_box_container;
      FrameLayout liveRightBoxContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveRightBoxContainer == null) {
        break missingId;
      }

      id = R.id.live_self_reward;
      LinearLayout liveSelfReward = ViewBindings.findChildViewById(rootView, id);
      if (liveSelfReward == null) {
        break missingId;
      }

      // Same two steps as live_playing_bell: locate the included root here, then wrap it in
      // ConanliveLayoutStrokePadBinding.
      id = R.id.live_stroke_view;
      View liveStrokeView = ViewBindings.findChildViewById(rootView, id);
      if (liveStrokeView == null) {
        break missingId;
      }
      ConanliveLayoutStrokePadBinding liveStrokeViewBinding = ConanliveLayoutStrokePadBinding.bind(liveStrokeView);

      // Same two steps again, with the found view wrapped in ConanliveViewStatusTipBinding.
      id = R.id.live_tip_container;
      View liveTipContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveTipContainer == null) {
        break missingId;
      }
      ConanliveViewStatusTipBinding liveTipContainerBinding = ConanliveViewStatusTipBinding.bind(liveTipContainer);

      id = R.id.live_total_time;
      TextView liveTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (liveTotalTime == null) {
        break missingId;
      }

      id = R.id.live_video_mic_zone;
      FrameLayout liveVideoMicZone = ViewBindings.findChildViewById(rootView, id);
      if (liveVideoMicZone == null) {
        break missingId;
      }

      id = R.id.live_video_normal_ref;
      View liveVideoNormalRef = ViewBindings.findChildViewById(rootView, id);
      if (liveVideoNormalRef == null) {
        break missingId;
      }

      id = R.id.live_video_play_loading;
      ProgressBar liveVideoPlayLoading = ViewBindings.findChildViewById(rootView, id);
      if (liveVideoPlayLoading == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every required view was found.
      id = R.id.live_webapp_container;
      FrameLayout liveWebappContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveWebappContainer == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameter list exactly.
      // livePlayingBellBinding, liveStrokeViewBinding and liveTipContainerBinding are passed in
      // place of the raw included views.
      return new ConanliveConanActivityLargeLiveBinding((FrameLayout) rootView,
          conanliveSaleShelfEntry, conanliveShelfZone, liveAddCoinBox1, liveBottomBar,
          liveBoxBackView, liveBoxContainer, liveBoxFrontView, liveCenterBox, liveCenterBoxClick,
          liveChatWrapper, liveClassroomStatusZone, liveCoinCount, liveContainer, liveContainerRoot,
          liveGoldCount, liveKeynoteBox, liveKeynoteZoneLiveContainer, liveMagicView,
          liveMicOuterContainer, liveMouseView, livePdfView, livePlayingBellBinding, liveRank,
          liveRightBox, liveRightBoxAnimation, liveRightBoxContainer, liveSelfReward,
          liveStrokeViewBinding, liveTipContainerBinding, liveTotalTime, liveVideoMicZone,
          liveVideoNormalRef, liveVideoPlayLoading, liveWebappContainer);
    }
    // Reached only by break. getResourceName turns the numeric id into a name of the form
    // package:id/entry, for example one ending in id/live_rank, so the message names the view
    // rather than a raw number. This local shares the label's name, which Java allows because
    // labels have a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException matches the non-null contract of every field, and no partially built
    // binding ever reaches a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
