/*
 * Binds the recommend big card layout: a background image, rounded card and video wrappers, a
 * video view, title, description, subtitle and learning-count texts, and their containers. inflate
 * adds recommend_big_card_view directly into a required parent and binds that parent, so the
 * parent becomes the root. bind looks up fifteen required views in a fixed order plus one optional
 * contentWrap. The first required miss aborts with an exception naming it, while a missing
 * contentWrap just leaves that field null.
 */
package com.vallenix.android.bizencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.zebraenglish.ui.layout.RoundRelativeLayout;
import com.vallenix.android.zenglish.mediaplayer.commonvideoview.CommonVideoView;

import java.util.Objects;

import unnamed.IdRes4;
import unnamed.Layout2;

public final class RecommendBigCardViewBinding implements ViewBinding {
  /**
   * The parent given to inflate, or whatever view was passed to bind; it is not cast, so any View
   * is accepted.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final RoundRelativeLayout cardRoundWrapper;

  @NonNull
  public final TextView cardTitle;

  /**
   * The only field that can be null; callers must check it before use, because bind stores
   * whatever the lookup returned.
   */
  @Nullable
  public final LinearLayout contentWrap;

  /**
   * A ConstraintLayout Group, which sets the visibility of the views it references rather than
   * holding them as children.
   */
  @NonNull
  public final Group groupSubTitle;

  @NonNull
  public final ImageView imgVoice;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivSubTitle;

  @NonNull
  public final LinearLayout learningWrap;

  @NonNull
  public final ConstraintLayout messageArea;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLearningCount;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final ConstraintLayout upperWrap;

  @NonNull
  public final RoundRelativeLayout videoRoundWrapper;

  @NonNull
  public final CommonVideoView videoView;

  /**
   * Takes the views bind has already checked; only contentWrap may arrive null.
   */
  private RecommendBigCardViewBinding(@NonNull View rootView, @NonNull ImageView bgIv,
      @NonNull RoundRelativeLayout cardRoundWrapper, @NonNull TextView cardTitle,
      @Nullable LinearLayout contentWrap, @NonNull Group groupSubTitle, @NonNull ImageView imgVoice,
      @NonNull ImageView ivCover, @NonNull ImageView ivSubTitle, @NonNull LinearLayout learningWrap,
      @NonNull ConstraintLayout messageArea, @NonNull TextView tvDesc,
      @NonNull TextView tvLearningCount, @NonNull TextView tvSubTitle,
      @NonNull ConstraintLayout upperWrap, @NonNull RoundRelativeLayout videoRoundWrapper,
      @NonNull CommonVideoView videoView) {
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.cardRoundWrapper = cardRoundWrapper;
    this.cardTitle = cardTitle;
    this.contentWrap = contentWrap;
    this.groupSubTitle = groupSubTitle;
    this.imgVoice = imgVoice;
    this.ivCover = ivCover;
    this.ivSubTitle = ivSubTitle;
    this.learningWrap = learningWrap;
    this.messageArea = messageArea;
    this.tvDesc = tvDesc;
    this.tvLearningCount = tvLearningCount;
    this.tvSubTitle = tvSubTitle;
    this.upperWrap = upperWrap;
    this.videoRoundWrapper = videoRoundWrapper;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendBigCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws NullPointerException with message parent before inflating, because the layout is
    // added into parent and bind then searches parent.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent, so the returned view is
    // ignored and parent is what gets bound.
    inflater.inflate(Layout2.recommend_big_card_view, parent);
    return bind(parent);
  }

  @NonNull
  public static RecommendBigCardViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Required lookups follow the constructor's parameter order. If, say, upperWrap is missing
    // after twelve required views were found, id holds IdRes4.upperWrap and neither the video
    // wrapper nor the video view is searched.
    missingId: {
      id = IdRes4.bg_iv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = IdRes4.card_round_wrapper;
      RoundRelativeLayout cardRoundWrapper = ViewBindings.findChildViewById(rootView, id);
      if (cardRoundWrapper == null) {
        break missingId;
      }

      id = IdRes4.cardTitle;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      // contentWrap is optional, so it is not checked.
      LinearLayout contentWrap = ViewBindings.findChildViewById(rootView, IdRes4.contentWrap);

      // The optional lookup above did not touch id, so id still names cardTitle until this line;
      // each required step must set id first to keep the error accurate.
      id = IdRes4.groupSubTitle;
      Group groupSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupSubTitle == null) {
        break missingId;
      }

      id = IdRes4.img_voice;
      ImageView imgVoice = ViewBindings.findChildViewById(rootView, id);
      if (imgVoice == null) {
        break missingId;
      }

      id = IdRes4.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = IdRes4.ivSubTitle;
      ImageView ivSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivSubTitle == null) {
        break missingId;
      }

      id = IdRes4.learningWrap;
      LinearLayout learningWrap = ViewBindings.findChildViewById(rootView, id);
      if (learningWrap == null) {
        break missingId;
      }

      id = IdRes4.message_area;
      ConstraintLayout messageArea = ViewBindings.findChildViewById(rootView, id);
      if (messageArea == null) {
        break missingId;
      }

      id = IdRes4.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = IdRes4.tvLearningCount;
      TextView tvLearningCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLearningCount == null) {
        break missingId;
      }

      id = IdRes4.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = IdRes4.upperWrap;
      ConstraintLayout upperWrap = ViewBindings.findChildViewById(rootView, id);
      if (upperWrap == null) {
        break missingId;
      }

      id = IdRes4.video_round_wrapper;
      RoundRelativeLayout videoRoundWrapper = ViewBindings.findChildViewById(rootView, id);
      if (videoRoundWrapper == null) {
        break missingId;
      }

      // This is the last required check; reaching the return means all fifteen required views
      // exist beneath rootView.
      id = IdRes4.video_view;
      CommonVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // rootView is passed as is, so getRoot returns exactly the view bind was given.
      return new RecommendBigCardViewBinding(rootView, bgIv, cardRoundWrapper, cardTitle,
          contentWrap, groupSubTitle, imgVoice, ivCover, ivSubTitle, learningWrap, messageArea,
          tvDesc, tvLearningCount, tvSubTitle, upperWrap, videoRoundWrapper, videoView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
