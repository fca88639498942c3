/*
 * Binds the picbook_activity_play layout: inflate builds the view tree and bind resolves nine
 * children by id into public final fields beside the root. Eight of them are required, and the
 * first one absent aborts binding with an exception naming its resource; backIv alone may be null,
 * so callers must check it before use.
 */
package com.zebra.android.component.common.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.zebraenglish.ui.navibar.BackBar;
import com.vallenix.android.zebraenglish.ui.pager.CustomViewPager;

import unnamed.Layouts;
import unnamed.ViewIds;

/**
 * <p>Use the {@link #inflate} method to inflate and bind a new instance
 * of this class.
 */
public final class PicbookActivityPlayBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @Nullable
  public final ImageView backIv;

  @NonNull
  public final ImageView imagePause;

  @NonNull
  public final LinearLayout pageIndexContainer;

  @NonNull
  public final TextView textCurrent;

  @NonNull
  public final TextView textSlash;

  @NonNull
  public final TextView textTotal;

  @NonNull
  public final BackBar titleBar;

  @NonNull
  public final FrameLayout topContainer;

  @NonNull
  public final CustomViewPager viewPager;

  private PicbookActivityPlayBinding(@NonNull View rootView, @Nullable ImageView backIv,
      @NonNull ImageView imagePause, @NonNull LinearLayout pageIndexContainer,
      @NonNull TextView textCurrent, @NonNull TextView textSlash, @NonNull TextView textTotal,
      @NonNull BackBar titleBar, @NonNull FrameLayout topContainer,
      @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.imagePause = imagePause;
    this.pageIndexContainer = pageIndexContainer;
    this.textCurrent = textCurrent;
    this.textSlash = textSlash;
    this.textTotal = textTotal;
    this.titleBar = titleBar;
    this.topContainer = topContainer;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PicbookActivityPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PicbookActivityPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; when attachToParent is true
    // the parent must be non-null for addView.
    View root = inflater.inflate(Layouts.picbook_activity_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PicbookActivityPlayBinding bind(@NonNull View rootView) {
    // Records the id under lookup so that after a break it names the view that was missing.
    int id;
    missingId: {
      // backIv is optional and may be absent from this layout variant
      id = ViewIds.back_iv;
      // No null check follows: a missing back_iv is passed on as null instead of breaking out, and
      // id is overwritten next, so back_iv never appears in the error.
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);

      // Required lookups run in this order, so only the first missing view is reported even when
      // several are absent.
      id = ViewIds.image_pause;
      ImageView imagePause = ViewBindings.findChildViewById(rootView, id);
      if (imagePause == null) {
        break missingId;
      }

      id = ViewIds.page_index_container;
      LinearLayout pageIndexContainer = ViewBindings.findChildViewById(rootView, id);
      if (pageIndexContainer == null) {
        break missingId;
      }

      id = ViewIds.text_current;
      TextView textCurrent = ViewBindings.findChildViewById(rootView, id);
      if (textCurrent == null) {
        break missingId;
      }

      id = ViewIds.text_slash;
      TextView textSlash = ViewBindings.findChildViewById(rootView, id);
      if (textSlash == null) {
        break missingId;
      }

      id = ViewIds.text_total;
      TextView textTotal = ViewBindings.findChildViewById(rootView, id);
      if (textTotal == null) {
        break missingId;
      }

      id = ViewIds.title_bar;
      BackBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = ViewIds.top_container;
      FrameLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = ViewIds.view_pager;
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all eight required views were found.
      return new PicbookActivityPlayBinding((View) rootView, backIv, imagePause, pageIndexContainer,
          textCurrent, textSlash, textTotal, titleBar, topContainer, viewPager);
    }
    // Converts the id saved at the break into its full resource name for the message; a layout
    // lacking view_pager, for example, reports that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
