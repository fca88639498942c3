/*
 * Binds the big catalog detail layout to typed fields, one for each required child view plus the
 * root. inflate builds the view tree and forwards it to bind. bind looks up seventeen children one
 * after another, throws at the first one that is absent, and otherwise builds the binding through
 * the private constructor. The root is exposed both through getRoot and through the public parent
 * field, which bind fills by casting the root rather than by a lookup. All fields are final, so a
 * binding always describes the one view tree it was built from.
 */
package com.vallenix.android.pediacatalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.zebralottie.SafeLottieAnimationView;
import com.zebra.android.ui.button.ZButton;

public final class FragmentPediaBigCatalogDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same object here as it does for the public parent field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final FrameLayout bigCatalogGroupContainer;

  @NonNull
  public final FrameLayout bigCatalogTagContainer;

  @NonNull
  public final FrameLayout catalogShareContainer;

  @NonNull
  public final TextView catalogTitle;

  @NonNull
  public final ImageView closeTv;

  @NonNull
  public final TextView failedDescTv;

  @NonNull
  public final ImageView failedIv;

  @NonNull
  public final LinearLayout failedView;

  @NonNull
  public final RelativeLayout ivCatalogShare;

  @NonNull
  public final SafeLottieAnimationView loadingLottieView;

  @NonNull
  public final ImageView mode2dIv;

  @NonNull
  public final ImageView modeLockMask;

  @NonNull
  public final ConstraintLayout modelLockView;

  /**
   * Not a looked-up child: bind fills it with the root itself, so it is always the same instance
   * that getRoot returns, and changes made through it act on the root layout.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final ZButton reloadBtn;

  @NonNull
  public final ImageView rorateIv;

  /**
   * Filled from the some_id resource, the one lookup whose ID is written with an underscore rather
   * than matching the field name.
   */
  @NonNull
  public final ImageView someId;

  /**
   * Argument order must match the call at the end of bind. Many neighbouring parameters share a
   * type, such as the three FrameLayouts or the run of ImageViews, so a swap would still compile
   * but would put views in the wrong fields.
   */
  private FragmentPediaBigCatalogDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgIv, @NonNull FrameLayout bigCatalogGroupContainer,
      @NonNull FrameLayout bigCatalogTagContainer, @NonNull FrameLayout catalogShareContainer,
      @NonNull TextView catalogTitle, @NonNull ImageView closeTv, @NonNull TextView failedDescTv,
      @NonNull ImageView failedIv, @NonNull LinearLayout failedView,
      @NonNull RelativeLayout ivCatalogShare,
      @NonNull SafeLottieAnimationView loadingLottieView, @NonNull ImageView mode2dIv,
      @NonNull ImageView modeLockMask, @NonNull ConstraintLayout modelLockView,
      @NonNull ConstraintLayout parent, @NonNull ZButton reloadBtn, @NonNull ImageView rorateIv,
      @NonNull ImageView someId) {
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.bigCatalogGroupContainer = bigCatalogGroupContainer;
    this.bigCatalogTagContainer = bigCatalogTagContainer;
    this.catalogShareContainer = catalogShareContainer;
    this.catalogTitle = catalogTitle;
    this.closeTv = closeTv;
    this.failedDescTv = failedDescTv;
    this.failedIv = failedIv;
    this.failedView = failedView;
    this.ivCatalogShare = ivCatalogShare;
    this.loadingLottieView = loadingLottieView;
    this.mode2dIv = mode2dIv;
    this.modeLockMask = modeLockMask;
    this.modelLockView = modelLockView;
    this.parent = parent;
    this.reloadBtn = reloadBtn;
    this.rorateIv = rorateIv;
    this.someId = someId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPediaBigCatalogDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPediaBigCatalogDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only supplies layout parameters, and the manual addView
    // below does the attaching, so a null parent with attachToParent set to true fails there.
    View root = inflater.inflate(unnamed.LayoutResourceIds3.fragment_pedia_big_catalog_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPediaBigCatalogDetailBinding bind(@NonNull View rootView) {
    // Any required child view that is missing breaks out and is reported by its resource name.
    int id;
    // Lookups run in field order, and id is updated before each one, so a break leaves it at the
    // missing view. For example, if loadingLottieView is absent, the ten lookups before it
    // succeed, id stays at loadingLottieView's ID, and the exception names that resource.
    missingId: {
      id = unnamed.CatalogViewIds.bgIv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = unnamed.CatalogViewIds.bigCatalogGroupContainer;
      FrameLayout bigCatalogGroupContainer = ViewBindings.findChildViewById(rootView, id);
      if (bigCatalogGroupContainer == null) {
        break missingId;
      }

      id = unnamed.CatalogViewIds.bigCatalogTagContainer;
      FrameLayout bigCatalogTagContainer = ViewBindings.findChildViewById(rootView, id);
      if (bigCatalogTagContainer == null) {
        break missingId;
      }

      id = unnamed.CatalogViewIds.catalogShareContainer;
      FrameLayout catalogShareContainer = ViewBindings.findChildViewById(rootView, id);
      if (catalogShareContainer == null) {
        break missingId;
      }

      id = unnamed.CatalogViewIds.catalogTitle;
      TextView catalogTitle = ViewBindings.findChildViewById(rootView, id);
      if (catalogTitle == null) {
        break missingId;
      }

      id = unnamed.CatalogViewIds.closeTv;
      ImageView closeTv = ViewBindings.findChildViewById(rootView, id);
      if (closeTv == null) {
        break missingId;
      }

      id = unnamed.CatalogViewIds.failedDescTv;
      TextView failedDescTv = ViewBindings.findChildViewById(rootView, id);
      if (failedDescTv == null) {
        break missingId;
      }

      id = unnamed.CatalogViewIds.failedIv;
      ImageView failedIv = ViewBindings.findChildViewById(rootView, id);
      if (failedIv == null) {
        break missingId;
      }

      id = unnamed.CatalogViewIds.failedView;
      LinearLayout failedView = ViewBindings.findChildViewById(rootView, id);
      if (failedView == null) {
        break missingId;
      }

      id = unnamed.CatalogViewIds.ivCatalogShare;
      RelativeLayout ivCatalogShare = ViewBindings.findChildViewById(rootView, id);
      if (ivCatalogShare == null) {
        break missingId;
      }

      id = unnamed.CatalogViewIds.loadingLottieView;
      SafeLottieAnimationView loadingLottieView = ViewBindings.findChildViewById(rootView, id);
      if (loadingLottieView == null) {
        break missingId;
      }

      id = unnamed.CatalogViewIds.mode2dIv;
      ImageView mode2dIv = ViewBindings.findChildViewById(rootView, id);
      if (mode2dIv == null) {
        break missingId;
      }

      id = unnamed.CatalogViewIds.modeLockMask;
      ImageView modeLockMask = ViewBindings.findChildViewById(rootView, id);
      if (modeLockMask == null) {
        break missingId;
      }

      id = unnamed.CatalogViewIds.modelLockView;
      ConstraintLayout modelLockView = ViewBindings.findChildViewById(rootView, id);
      if (modelLockView == null) {
        break missingId;
      }

      // No lookup happens here and id is left unchanged, so this step can never be the reported
      // missing view; the cast throws ClassCastException if the root is not a ConstraintLayout,
      // before reloadBtn is checked.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = unnamed.CatalogViewIds.reloadBtn;
      ZButton reloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (reloadBtn == null) {
        break missingId;
      }

      id = unnamed.CatalogViewIds.rorateIv;
      ImageView rorateIv = ViewBindings.findChildViewById(rootView, id);
      if (rorateIv == null) {
        break missingId;
      }

      id = unnamed.CatalogViewIds.some_id;
      ImageView someId = ViewBindings.findChildViewById(rootView, id);
      if (someId == null) {
        break missingId;
      }

      // The root is cast again for the private field, so rootView and parent end up as the same
      // instance.
      return new FragmentPediaBigCatalogDetailBinding((ConstraintLayout) rootView, bgIv,
          bigCatalogGroupContainer, bigCatalogTagContainer, catalogShareContainer, catalogTitle,
          closeTv, failedDescTv, failedIv, failedView, ivCatalogShare, loadingLottieView, mode2dIv,
          modeLockMask, modelLockView, parent, reloadBtn, rorateIv, someId);
    }
    // Reached only by a break; id still holds the failed lookup's ID, which is turned into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
