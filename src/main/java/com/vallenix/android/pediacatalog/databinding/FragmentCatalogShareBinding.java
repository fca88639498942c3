/*
 * Binds the share dialog's layout, whose root is a RoundRelativeLayout, to typed fields for its
 * background images, close button, loading image, share channels and texts. It also binds an
 * embedded share card through DialogCatalogDetailShareCardBinding. inflate builds the tree and
 * hands the root to bind, which looks up fourteen descendants in order. For the card, bind finds
 * the included view and then runs the card's own bind on it. Any absent view stops the process
 * with an exception, so a returned instance has every field, including the nested binding,
 * non-null.
 */
package com.vallenix.android.pediacatalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.zebraenglish.ui.layout.RoundRelativeLayout;

import unnamed.CatalogViewIds;
import unnamed.LayoutResourceIds3;

/**
 * Fields are public and final; the nested card binding gives access to the card's own views, such
 * as its title text or QR image.
 */
public final class FragmentCatalogShareBinding implements ViewBinding {
  /**
   * bind casts the layout root to RoundRelativeLayout, so the layout must use that class or a
   * subclass as its root.
   */
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clDialogContent;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBgBottom;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivLoading;

  /**
   * A full binding rather than a view; its getRoot is the view found under layout_share_card, and
   * its fields cover that view's children.
   */
  @NonNull
  public final DialogCatalogDetailShareCardBinding layoutShareCard;

  @NonNull
  public final LinearLayout llShareChannel;

  @NonNull
  public final LinearLayout llShareTimeline;

  @NonNull
  public final LinearLayout llShareWechat;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final ImageView viewInviteLeftLine;

  @NonNull
  public final ImageView viewInviteRightLine;

  /**
   * Only stores arguments, and receives the card as an already-built binding, not as a raw view.
   */
  private FragmentCatalogShareBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull ConstraintLayout clDialogContent, @NonNull ImageView ivBg,
      @NonNull ImageView ivBgBottom, @NonNull ImageView ivClose, @NonNull ImageView ivImage,
      @NonNull ImageView ivLoading, @NonNull DialogCatalogDetailShareCardBinding layoutShareCard,
      @NonNull LinearLayout llShareChannel, @NonNull LinearLayout llShareTimeline,
      @NonNull LinearLayout llShareWechat, @NonNull TextView tvInvite,
      @NonNull TextView tvSubTitle, @NonNull ImageView viewInviteLeftLine,
      @NonNull ImageView viewInviteRightLine) {
    this.rootView = rootView;
    this.clDialogContent = clDialogContent;
    this.ivBg = ivBg;
    this.ivBgBottom = ivBgBottom;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.ivLoading = ivLoading;
    this.layoutShareCard = layoutShareCard;
    this.llShareChannel = llShareChannel;
    this.llShareTimeline = llShareTimeline;
    this.llShareWechat = llShareWechat;
    this.tvInvite = tvInvite;
    this.tvSubTitle = tvSubTitle;
    this.viewInviteLeftLine = viewInviteLeftLine;
    this.viewInviteRightLine = viewInviteRightLine;
  }

  /**
   * Returns the RoundRelativeLayout type so its specific methods are reachable without casting.
   */
  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached; the caller decides where the root goes.
   */
  @NonNull
  public static FragmentCatalogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCatalogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and addView is used below, so bind always receives this layout's root
    // instead of the parent.
    View root = inflater.inflate(LayoutResourceIds3.fragment_catalog_share, parent, false);
    // A true flag with a null parent throws NullPointerException before any view is bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCatalogShareBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then holds the id that was not found.
    int id;
    missingId: {
      // The lookup order fixes which id appears in the error; with cl_dialog_content and tv_invite
      // both absent, only cl_dialog_content is named.
      id = CatalogViewIds.cl_dialog_content;
      ConstraintLayout clDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (clDialogContent == null) {
        break missingId;
      }

      id = CatalogViewIds.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = CatalogViewIds.iv_bg_bottom;
      ImageView ivBgBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBgBottom == null) {
        break missingId;
      }

      id = CatalogViewIds.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = CatalogViewIds.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = CatalogViewIds.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = CatalogViewIds.layout_share_card;
      // Looked up as a plain View, because its typed children are resolved by the card's own bind
      // on the next step.
      View layoutShareCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareCard == null) {
        break missingId;
      }
      // If a view inside the card is absent, the card's bind throws its own NullPointerException
      // naming that inner id. That exception leaves this method directly, without going through
      // the label. The card's bind also casts this view to ConstraintLayout, so the included view
      // must be one.
      DialogCatalogDetailShareCardBinding binding_layoutShareCard = DialogCatalogDetailShareCardBinding.bind(layoutShareCard);

      id = CatalogViewIds.ll_share_channel;
      LinearLayout llShareChannel = ViewBindings.findChildViewById(rootView, id);
      if (llShareChannel == null) {
        break missingId;
      }

      id = CatalogViewIds.ll_share_timeline;
      LinearLayout llShareTimeline = ViewBindings.findChildViewById(rootView, id);
      if (llShareTimeline == null) {
        break missingId;
      }

      id = CatalogViewIds.ll_share_wechat;
      LinearLayout llShareWechat = ViewBindings.findChildViewById(rootView, id);
      if (llShareWechat == null) {
        break missingId;
      }

      id = CatalogViewIds.tv_invite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = CatalogViewIds.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = CatalogViewIds.view_invite_left_line;
      ImageView viewInviteLeftLine = ViewBindings.findChildViewById(rootView, id);
      if (viewInviteLeftLine == null) {
        break missingId;
      }

      id = CatalogViewIds.view_invite_right_line;
      ImageView viewInviteRightLine = ViewBindings.findChildViewById(rootView, id);
      if (viewInviteRightLine == null) {
        break missingId;
      }

      // Reached only after all lookups and the nested bind succeed; the root cast comes last, so a
      // wrong root class shows as ClassCastException.
      return new FragmentCatalogShareBinding((RoundRelativeLayout) rootView, clDialogContent, ivBg,
          ivBgBottom, ivClose, ivImage, ivLoading, binding_layoutShareCard, llShareChannel,
          llShareTimeline, llShareWechat, tvInvite, tvSubTitle, viewInviteLeftLine,
          viewInviteRightLine);
    }
    // Maps the id held from the failed step to its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
