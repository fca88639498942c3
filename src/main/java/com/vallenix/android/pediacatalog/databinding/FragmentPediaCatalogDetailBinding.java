/*
 * Binds the fragment_pedia_catalog_detail layout, whose root is a ConstraintLayout, to twenty-nine
 * typed public fields. Twenty-eight of them come from child lookups in bind. The remaining one,
 * parent, is the root itself, so parent and getRoot() return the same object. inflate builds the
 * tree and passes the root to bind, which walks the IDs in the same order the fields are declared.
 * It either returns a complete instance or throws on the first missing view.
 */
package com.vallenix.android.pediacatalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.bizencyclopedia.catalog.unity.view.SwitchModelView;
import com.vallenix.android.bizencyclopedia.catalog.unity.view.indicator.CatalogViewPager;
import com.vallenix.android.bizencyclopedia.catalog.unity.view.indicator.SwitchView;
import com.vallenix.android.zebralottie.SafeLottieAnimationView;
import com.zebra.android.ui.button.ZButton;

import unnamed.CatalogLayoutIds;
import unnamed.CatalogViewIds;

public final class FragmentPediaCatalogDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts it to ConstraintLayout for parent and again for the
   * constructor; the first cast throws ClassCastException for a root of another type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field here is final and non-null, assigned once in the constructor from a view
   * that bind has already checked.
   */
  @NonNull
  public final ImageView aiArrow;

  @NonNull
  public final ImageView aiCloseIv;

  @NonNull
  public final ConstraintLayout aiCloseLayout;

  @NonNull
  public final ImageView aiHDArrow;

  @NonNull
  public final ConstraintLayout aiHDCloseLayout;

  @NonNull
  public final ImageView aiHdCloseIv;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final FrameLayout catalogShareContainer;

  @NonNull
  public final FrameLayout catalogTagContainer;

  @NonNull
  public final ImageView closeTv;

  @NonNull
  public final ConstraintLayout expandAreaLayout;

  @NonNull
  public final FrameLayout expandArrowLayout;

  @NonNull
  public final View expandSpaceView;

  @NonNull
  public final TextView failedDescTv;

  @NonNull
  public final ImageView failedIv;

  @NonNull
  public final LinearLayout failedView;

  @NonNull
  public final CatalogViewPager indicatorModelView;

  @NonNull
  public final FrameLayout knowledgeContainer;

  @NonNull
  public final SafeLottieAnimationView loadingLottieView;

  @NonNull
  public final ImageView mode2dIv;

  @NonNull
  public final ImageView modeLockMask;

  @NonNull
  public final ConstraintLayout modelLockView;

  /**
   * Not a child lookup: this is the same object as rootView and getRoot(), so changes through
   * either reference affect one view.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final ZButton reloadBtn;

  /**
   * Guideline is a View subclass, so it goes through the same child lookup as the other views, and
   * bind fails if the layout lacks it.
   */
  @NonNull
  public final Guideline rightBlockGuideline;

  @NonNull
  public final ImageView rorateIv;

  /**
   * Declared as someId but filled from CatalogViewIds.some_id, so the field name and the ID
   * constant name differ.
   */
  @NonNull
  public final ImageView someId;

  @NonNull
  public final SwitchModelView switchModelView;

  @NonNull
  public final SwitchView switchView;

  /**
   * Private; bind passes rootView first, then the twenty-nine views in declared field order, with
   * parent receiving the same root object.
   */
  private FragmentPediaCatalogDetailBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull ImageView aiArrow, @NonNull ImageView aiCloseIv,
                                            @NonNull ConstraintLayout aiCloseLayout,
                                            @NonNull ImageView aiHDArrow,
                                            @NonNull ConstraintLayout aiHDCloseLayout,
                                            @NonNull ImageView aiHdCloseIv, @NonNull ImageView bgIv,
                                            @NonNull FrameLayout catalogShareContainer,
                                            @NonNull FrameLayout catalogTagContainer,
                                            @NonNull ImageView closeTv,
                                            @NonNull ConstraintLayout expandAreaLayout,
                                            @NonNull FrameLayout expandArrowLayout,
                                            @NonNull View expandSpaceView,
                                            @NonNull TextView failedDescTv,
                                            @NonNull ImageView failedIv,
                                            @NonNull LinearLayout failedView,
                                            @NonNull CatalogViewPager indicatorModelView,
                                            @NonNull FrameLayout knowledgeContainer,
                                            @NonNull SafeLottieAnimationView loadingLottieView,
                                            @NonNull ImageView mode2dIv,
                                            @NonNull ImageView modeLockMask,
                                            @NonNull ConstraintLayout modelLockView,
                                            @NonNull ConstraintLayout parent,
                                            @NonNull ZButton reloadBtn,
                                            @NonNull Guideline rightBlockGuideline,
                                            @NonNull ImageView rorateIv, @NonNull ImageView someId,
                                            @NonNull SwitchModelView switchModelView,
                                            @NonNull SwitchView switchView) {
    this.rootView = rootView;
    this.aiArrow = aiArrow;
    this.aiCloseIv = aiCloseIv;
    this.aiCloseLayout = aiCloseLayout;
    this.aiHDArrow = aiHDArrow;
    this.aiHDCloseLayout = aiHDCloseLayout;
    this.aiHdCloseIv = aiHdCloseIv;
    this.bgIv = bgIv;
    this.catalogShareContainer = catalogShareContainer;
    this.catalogTagContainer = catalogTagContainer;
    this.closeTv = closeTv;
    this.expandAreaLayout = expandAreaLayout;
    this.expandArrowLayout = expandArrowLayout;
    this.expandSpaceView = expandSpaceView;
    this.failedDescTv = failedDescTv;
    this.failedIv = failedIv;
    this.failedView = failedView;
    this.indicatorModelView = indicatorModelView;
    this.knowledgeContainer = knowledgeContainer;
    this.loadingLottieView = loadingLottieView;
    this.mode2dIv = mode2dIv;
    this.modeLockMask = modeLockMask;
    this.modelLockView = modelLockView;
    this.parent = parent;
    this.reloadBtn = reloadBtn;
    this.rightBlockGuideline = rightBlockGuideline;
    this.rorateIv = rorateIv;
    this.someId = someId;
    this.switchModelView = switchModelView;
    this.switchView = switchView;
  }

  /**
   * Returns rootView typed as ConstraintLayout, identical to the parent field.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so layout params on the root are not resolved
   * against any container and the caller attaches the view.
   */
  @NonNull
  public static FragmentPediaCatalogDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPediaCatalogDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attachToRoot true it would return the
    // parent, while bind needs the inflated ConstraintLayout root. Passing parent still gives the
    // root matching layout params.
    View root = inflater.inflate(CatalogLayoutIds.fragment_pedia_catalog_detail, parent, false);
    // Here parent must be non-null, otherwise addView throws NullPointerException. The root is
    // attached before bind, so if a view is missing it stays in the parent when the exception
    // propagates.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPediaCatalogDetailBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child view; id then holds its resource ID.
    int id;
    // There are twenty-eight checks in field order, so a layout missing several IDs reports only
    // the earliest, such as aiArrow ahead of switchView. Once that one is added back, the next
    // missing view is reported.
    missingId: {
      id = CatalogViewIds.aiArrow;
      // findChildViewById searches only views below rootView. Assigning its result to ImageView
      // throws ClassCastException if a view of another class carries this ID.
      ImageView aiArrow = ViewBindings.findChildViewById(rootView, id);
      if (aiArrow == null) {
        break missingId;
      }

      id = CatalogViewIds.aiCloseIv;
      ImageView aiCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (aiCloseIv == null) {
        break missingId;
      }

      id = CatalogViewIds.aiCloseLayout;
      ConstraintLayout aiCloseLayout = ViewBindings.findChildViewById(rootView, id);
      if (aiCloseLayout == null) {
        break missingId;
      }

      id = CatalogViewIds.aiHDArrow;
      ImageView aiHDArrow = ViewBindings.findChildViewById(rootView, id);
      if (aiHDArrow == null) {
        break missingId;
      }

      id = CatalogViewIds.aiHDCloseLayout;
      ConstraintLayout aiHDCloseLayout = ViewBindings.findChildViewById(rootView, id);
      if (aiHDCloseLayout == null) {
        break missingId;
      }

      id = CatalogViewIds.aiHdCloseIv;
      ImageView aiHdCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (aiHdCloseIv == null) {
        break missingId;
      }

      id = CatalogViewIds.bgIv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = CatalogViewIds.catalogShareContainer;
      FrameLayout catalogShareContainer = ViewBindings.findChildViewById(rootView, id);
      if (catalogShareContainer == null) {
        break missingId;
      }

      id = CatalogViewIds.catalogTagContainer;
      FrameLayout catalogTagContainer = ViewBindings.findChildViewById(rootView, id);
      if (catalogTagContainer == null) {
        break missingId;
      }

      id = CatalogViewIds.closeTv;
      ImageView closeTv = ViewBindings.findChildViewById(rootView, id);
      if (closeTv == null) {
        break missingId;
      }

      id = CatalogViewIds.expandAreaLayout;
      ConstraintLayout expandAreaLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandAreaLayout == null) {
        break missingId;
      }

      id = CatalogViewIds.expandArrowLayout;
      FrameLayout expandArrowLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandArrowLayout == null) {
        break missingId;
      }

      id = CatalogViewIds.expandSpaceView;
      View expandSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (expandSpaceView == null) {
        break missingId;
      }

      id = CatalogViewIds.failedDescTv;
      TextView failedDescTv = ViewBindings.findChildViewById(rootView, id);
      if (failedDescTv == null) {
        break missingId;
      }

      id = CatalogViewIds.failedIv;
      ImageView failedIv = ViewBindings.findChildViewById(rootView, id);
      if (failedIv == null) {
        break missingId;
      }

      id = CatalogViewIds.failedView;
      LinearLayout failedView = ViewBindings.findChildViewById(rootView, id);
      if (failedView == null) {
        break missingId;
      }

      id = CatalogViewIds.indicatorModelView;
      CatalogViewPager indicatorModelView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorModelView == null) {
        break missingId;
      }

      id = CatalogViewIds.knowledgeContainer;
      FrameLayout knowledgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (knowledgeContainer == null) {
        break missingId;
      }

      id = CatalogViewIds.loadingLottieView;
      // The generic lookup returns SafeLottieAnimationView directly, so no cast is written, but
      // the same type check still happens at this assignment.
      SafeLottieAnimationView loadingLottieView = ViewBindings.findChildViewById(rootView, id);
      if (loadingLottieView == null) {
        break missingId;
      }

      id = CatalogViewIds.mode2dIv;
      ImageView mode2dIv = ViewBindings.findChildViewById(rootView, id);
      if (mode2dIv == null) {
        break missingId;
      }

      id = CatalogViewIds.modeLockMask;
      ImageView modeLockMask = ViewBindings.findChildViewById(rootView, id);
      if (modeLockMask == null) {
        break missingId;
      }

      id = CatalogViewIds.modelLockView;
      ConstraintLayout modelLockView = ViewBindings.findChildViewById(rootView, id);
      if (modelLockView == null) {
        break missingId;
      }

      // The root cannot be found by findChildViewById, which looks only below it, so parent is the
      // root itself cast to ConstraintLayout. If the root is some other type, this throws
      // ClassCastException here, after the first twenty-two lookups and before reloadBtn is
      // checked.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = CatalogViewIds.reloadBtn;
      ZButton reloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (reloadBtn == null) {
        break missingId;
      }

      id = CatalogViewIds.rightBlockGuideline;
      Guideline rightBlockGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightBlockGuideline == null) {
        break missingId;
      }

      id = CatalogViewIds.rorateIv;
      ImageView rorateIv = ViewBindings.findChildViewById(rootView, id);
      if (rorateIv == null) {
        break missingId;
      }

      id = CatalogViewIds.some_id;
      ImageView someId = ViewBindings.findChildViewById(rootView, id);
      if (someId == null) {
        break missingId;
      }

      id = CatalogViewIds.switchModelView;
      SwitchModelView switchModelView = ViewBindings.findChildViewById(rootView, id);
      if (switchModelView == null) {
        break missingId;
      }

      id = CatalogViewIds.switchView;
      SwitchView switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups and the parent cast succeed; the same rootView
      // is cast again for the root field.
      return new FragmentPediaCatalogDetailBinding((ConstraintLayout) rootView, aiArrow, aiCloseIv,
          aiCloseLayout, aiHDArrow, aiHDCloseLayout, aiHdCloseIv, bgIv, catalogShareContainer,
          catalogTagContainer, closeTv, expandAreaLayout, expandArrowLayout, expandSpaceView,
          failedDescTv, failedIv, failedView, indicatorModelView, knowledgeContainer,
          loadingLottieView, mode2dIv, modeLockMask, modelLockView, parent, reloadBtn,
          rightBlockGuideline, rorateIv, someId, switchModelView, switchView);
    }
    // Example: a layout with every view except switchView passes twenty-seven checks and leaves id
    // equal to CatalogViewIds.switchView. The NullPointerException message then ends with that
    // ID's package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
