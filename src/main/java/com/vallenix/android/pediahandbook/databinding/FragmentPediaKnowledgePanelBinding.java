/*
 * Wraps the knowledge panel layout, whose root is a ConstraintLayout, in an object holding typed
 * references to ten child views, so callers need no repeated lookups. A caller either inflates the
 * layout with one of the two inflate overloads or passes an already inflated root to bind. Both
 * routes end in bind, which finds every child by id and builds the instance through the private
 * constructor. The fields never change once set, and they point into the same view tree that
 * getRoot returns.
 */
package com.vallenix.android.pediahandbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.bizencyclopedia.handbook.ui.CircleProgressBarView;

import unnamed.IdRes3;
import unnamed.LayoutIds;

public final class FragmentPediaKnowledgePanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout audioContainer;

  @NonNull
  public final FrameLayout audioPlayContainer;

  @NonNull
  public final CircleProgressBarView audioProgress;

  @NonNull
  public final ConstraintLayout audioTextContainer;

  @NonNull
  public final ImageView ivAudioState;

  @NonNull
  public final RecyclerView rvDetailList;

  @NonNull
  public final TextView tvAudio;

  @NonNull
  public final TextView tvAudioDuration;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPinyin;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a view, so each
   * field it sets is non-null as annotated.
   */
  private FragmentPediaKnowledgePanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout audioContainer, @NonNull FrameLayout audioPlayContainer,
      @NonNull CircleProgressBarView audioProgress, @NonNull ConstraintLayout audioTextContainer,
      @NonNull ImageView ivAudioState, @NonNull RecyclerView rvDetailList,
      @NonNull TextView tvAudio, @NonNull TextView tvAudioDuration,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvPinyin) {
    this.rootView = rootView;
    this.audioContainer = audioContainer;
    this.audioPlayContainer = audioPlayContainer;
    this.audioProgress = audioProgress;
    this.audioTextContainer = audioTextContainer;
    this.ivAudioState = ivAudioState;
    this.rvDetailList = rvDetailList;
    this.tvAudio = tvAudio;
    this.tvAudioDuration = tvAudioDuration;
    this.tvName = tvName;
    this.tvPinyin = tvPinyin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPediaKnowledgePanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so layout attributes on the layout's root element that depend on a
    // container are not applied; use the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPediaKnowledgePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit that container. Attaching
    // is left false here and done below with addView, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.fragment_pedia_knowledge_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind finds the children again in the new tree, so a layout that lacks any required id fails
    // here with the exception thrown at the end of bind.
    return bind(root);
  }

  @NonNull
  public static FragmentPediaKnowledgePanelBinding bind(@NonNull View rootView) {
    // id always holds the id of the most recent lookup, so when the labeled block is left early it
    // names the child that was not found.
    int id;
    // Any lookup that returns null breaks out of this block to the error path, and the return
    // inside the block runs only when all ten succeed. Lookups run in field order, so if both
    // audioProgress and tvName were absent, the error would name audioProgress.
    missingId: {
      id = IdRes3.audioContainer;
      // findChildViewById returns the view typed by this assignment, so a view of another class
      // under this id fails with a ClassCastException here rather than returning null.
      ConstraintLayout audioContainer = ViewBindings.findChildViewById(rootView, id);
      if (audioContainer == null) {
        break missingId;
      }

      id = IdRes3.audioPlayContainer;
      FrameLayout audioPlayContainer = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayContainer == null) {
        break missingId;
      }

      id = IdRes3.audioProgress;
      CircleProgressBarView audioProgress = ViewBindings.findChildViewById(rootView, id);
      if (audioProgress == null) {
        break missingId;
      }

      id = IdRes3.audioTextContainer;
      ConstraintLayout audioTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (audioTextContainer == null) {
        break missingId;
      }

      id = IdRes3.ivAudioState;
      ImageView ivAudioState = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioState == null) {
        break missingId;
      }

      id = IdRes3.rvDetailList;
      RecyclerView rvDetailList = ViewBindings.findChildViewById(rootView, id);
      if (rvDetailList == null) {
        break missingId;
      }

      id = IdRes3.tvAudio;
      TextView tvAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvAudio == null) {
        break missingId;
      }

      id = IdRes3.tvAudioDuration;
      TextView tvAudioDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioDuration == null) {
        break missingId;
      }

      id = IdRes3.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = IdRes3.tvPinyin;
      AppCompatTextView tvPinyin = ViewBindings.findChildViewById(rootView, id);
      if (tvPinyin == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout, so a root of any other class throws a
      // ClassCastException even when all ten children are present.
      return new FragmentPediaKnowledgePanelBinding((ConstraintLayout) rootView, audioContainer,
          audioPlayContainer, audioProgress, audioTextContainer, ivAudioState, rvDetailList,
          tvAudio, tvAudioDuration, tvName, tvPinyin);
    }
    // This runs only after a failed lookup. getResourceName turns the numeric id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning a binding with a null field, so the failure names
    // the missing id at bind time instead of surfacing later as a null access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
