/*
 * Shows one gallery item full screen, with optional back, share, delete and save buttons. onCreate
 * reads the flags and the JSON-encoded GalleryItem from the arguments. afterViewsInflate then
 * loads the image from a local path, a content URI or the network. showBitmap reveals delete and
 * save, binds the host activity's attachments and wires sharing. The hosting activity must
 * implement Host. Delete either calls the host directly or opens a confirmation dialog, whose
 * button click returns as a broadcast.
 */
package com.vallenix.android.zebraenglish.image.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.vallenix.android.zebraenglish.image.data.GalleryAttachment;
import com.vallenix.android.zebraenglish.image.data.GalleryItem;
import com.vallenix.android.zebraenglish.image.ui.TouchImageView;
import com.zensazo.android.common.injector.ViewId;
import com.zebra.android.common.base.BaseFragment2;
import com.zebra.android.ui.ZToast;
import com.zebra.curry.resources.LangUtils;
import com.zebra.service.share.ShareServiceApi;

import java.io.IOException;
import java.util.List;

import unnamed.GalleryImageLoadCallback;
import unnamed.ArrayUtils;
import unnamed.BroadcastConfig;
import unnamed.ParamProvider;
import unnamed.StringResourceIds4;
import unnamed.Logger3;
import unnamed.StringUtils;
import unnamed.BitmapLoader;
import unnamed.LayoutIds9;
import unnamed.GsonUtils;
import unnamed.AsyncBitmapTask;
import unnamed.BitmapUtils3;
import com.zensazo.android.common.fdialog.AlertDialog;

public class GalleryFragment extends BaseFragment2 {
    public static final int DEFAULT_REQUEST_CODE = 0;

    @ViewId(resName = "back")
    private View backView;
    /**
     * These flags are set from the arguments in onCreate. Back and share appear right after
     * inflation, while delete and save appear only after a bitmap is shown.
     */
    public boolean deletable;
    @ViewId(resName = "delete")
    private View deleteView;
    public boolean deleteConfirm;
    public boolean savable;
    @ViewId(resName = "save")
    private View saveView;
    public boolean sharable;
    @ViewId(resName = "share")
    private View shareView;
    public boolean showBack;

    @ViewId(resName = "touch_image")
    private TouchImageView imageView;

    @ViewId(resName = "progress")
    private View progressView;

    /**
     * Stays null when parsing the argument fails, and onCreate then asks the activity to go back.
     */
    public GalleryItem galleryItem;

    public int imageId;

    /**
     * Implemented by the hosting activity. Every use casts getActivity() to Host, so any other
     * activity type raises ClassCastException.
     */
    public interface Host {
        List<GalleryAttachment> getAttachments();

        void deleteItem(GalleryItem galleryItem);

        void saveItem(GalleryItem galleryItem);
    }

    /**
     * Exposes the private image view to other classes.
     */
    public static TouchImageView getImageView(GalleryFragment fragment) {
        return fragment.imageView;
    }

    @Override
    public void afterViewsInflate() {
        super.afterViewsInflate();
        this.backView.setVisibility(this.showBack ? View.VISIBLE : View.GONE);
        this.shareView.setVisibility(this.sharable ? View.VISIBLE : View.GONE);
        // Delete and save stay hidden until showBitmap runs, so they never act on an item whose
        // image failed to load.
        this.deleteView.setVisibility(View.GONE);
        this.saveView.setVisibility(View.GONE);
        this.imageView.setSupportDoubleClick(true);
        // Tapping the image acts like the back button.
        this.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Fragment fragment = GalleryFragment.this;
                int i = DEFAULT_REQUEST_CODE;
                if (fragment.getActivity() != null) {
                    fragment.getActivity().onBackPressed();
                }
            }
        });
        // Progress stays visible until one of the branches below hides it, and getLoadedImageView
        // treats that state as not yet loaded.
        this.progressView.setVisibility(View.VISIBLE);
        // Sources are tried in order: local file path, then content URI, then the remote base URL.
        // Only the first non-empty one is used.
        if (StringUtils.isNotEmpty(this.galleryItem.getImgPath())) {
            Bitmap bitmapDecodeFile = BitmapFactory.decodeFile(this.galleryItem.getImgPath());
            // If decoding fails, nothing is shown and the progress view stays visible.
            if (bitmapDecodeFile != null) {
                showBitmap(bitmapDecodeFile);
                hideProgress();
            }
        } else if (StringUtils.isNotEmpty(this.galleryItem.getUriString())) {
            try {
                // The bitmap is decoded within 2048 by 2048 pixels, and the finally block hides
                // progress even when loading fails.
                showBitmap(BitmapUtils3.loadBitmap(Uri.parse(this.galleryItem.getUriString()), 2048, 2048, true, false));
            } catch (IOException e) {
                Logger3.logThrowable(this, "", e);
            } catch (OutOfMemoryError e2) {
                // Running out of memory is reported to the user as a toast, and the error is
                // logged rather than rethrown.
                ZToast.INSTANCE.showMessage(LangUtils.formatString(StringResourceIds4.low_memory_image_upload_fail));
                Logger3.logThrowable(this, "", e2);
            } finally {
                hideProgress();
            }
        } else {
            // The same resized URL serves as the cache key and the download URL, so a full image
            // loaded before is reused directly.
            String strB = ParamProvider.getResizedUrl(this.galleryItem.getBaseUrl(), 2048, 2048, true);
            Bitmap cachedBitmap = BitmapLoader.getInstance().getCachedBitmap(strB);
            if (cachedBitmap != null) {
                showBitmap(cachedBitmap);
                hideProgress();
            } else {
                // The preview goes straight to the view instead of through showBitmap, so delete,
                // save, share and attachments wait for the full image. Hiding progress here
                // already makes getLoadedImageView return the view.
                Bitmap cachedBitmap2 = BitmapLoader.getInstance().getCachedBitmap(this.galleryItem.getPreviewUrl());
                if (cachedBitmap2 != null) {
                    this.imageView.setImageBitmap(cachedBitmap2);
                    hideProgress();
                }
                BitmapLoader bitmapLoader = BitmapLoader.getInstance();
                GalleryImageLoadCallback callback = new GalleryImageLoadCallback(this);
                // The result returns through GalleryImageLoadCallback, off the UI path.
                bitmapLoader.getExecutor().execute(new AsyncBitmapTask(bitmapLoader, strB, true, callback));
            }
        }
        this.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Fragment fragment = GalleryFragment.this;
                int i = DEFAULT_REQUEST_CODE;
                if (fragment.getActivity() != null) {
                    fragment.getActivity().onBackPressed();
                }
            }
        });
        this.deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GalleryFragment fragment = GalleryFragment.this;
                // deleteConfirm decides between deleting at once and asking first; the dialog's
                // answer arrives in onBroadcast.
                if (!fragment.deleteConfirm) {
                    ((Host) fragment.getActivity()).deleteItem(GalleryFragment.this.galleryItem);
                } else {
                    fragment.mContextDelegate.showDialog(DeleteConfirmDialog.class);
                }
            }
        });
        this.saveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((Host) GalleryFragment.this.getActivity()).saveItem(GalleryFragment.this.galleryItem);
            }
        });
    }

    /**
     * Confirmation shown before deleting; onBroadcast matches its class name to act on the click.
     */
    public static class DeleteConfirmDialog extends AlertDialog {
        @Override
        public String getDialogTitle() {
            return LangUtils.formatString(StringResourceIds4.zebra_common_delete);
        }

        @Override
        public String getDialogMessage() {
            return LangUtils.formatString(StringResourceIds4.zebra_common_sure_to_delete);
        }
    }

    public final void hideProgress() {
        this.progressView.setVisibility(View.GONE);
    }

    /**
     * Returns the image view only after the progress view is hidden.
     */
    public TouchImageView getLoadedImageView() {
        View view = this.progressView;
        // Returns null while the progress view is missing or still visible, that is, before view
        // injection or during loading.
        if (!(view != null && view.getVisibility() != View.VISIBLE)) {
            return null;
        }
        return this.imageView;
    }

    public final void showBitmap(Bitmap bitmap) {
        this.imageView.setImageBitmap(bitmap);
        if (this.deletable) {
            this.deleteView.setVisibility(View.VISIBLE);
        }
        if (this.savable) {
            this.saveView.setVisibility(View.VISIBLE);
        }
        // Attachments are bound only while the fragment is attached to an activity, and null
        // entries are skipped.
        if (getActivity() != null) {
            List<GalleryAttachment> attachments = ((Host) getActivity()).getAttachments();
            if (!ArrayUtils.isCollectionEmpty(attachments)) {
                for (GalleryAttachment galleryAttachment : attachments) {
                    if (galleryAttachment != null) {
                        galleryAttachment.bindDataAndInvalidate(this.galleryItem, bitmap, this.imageView);
                    }
                }
            }
        }
        // The listener captures this bitmap, so a later showBitmap call replaces it with the newer
        // one. Until then, the share button has no listener.
        this.shareView.setOnClickListener(view -> ShareServiceApi.INSTANCE.getWeChatUtils().shareImageBitmap(bitmap, LangUtils.formatString(StringResourceIds4.gallery_zebra)));
    }

    @Override
    public View innerCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Logger3.logDebug(this, "innerCreateView");
        // attachToRoot is false because the fragment framework adds the returned view itself.
        return layoutInflater.inflate(LayoutIds9.image_fragment_gallery, viewGroup, false);
    }

    @Override
    public void onBroadcast(Intent intent) {
        // Only dialog button broadcasts are handled here; every other action goes to the base
        // class.
        if (intent.getAction().equals("DIALOG_BUTTON_CLICKED")) {
            // The dialog class and this fragment's hashCode must both match, so another gallery
            // fragment ignores a dialog it did not show. A missing hash extra reads as 0.
            if (DeleteConfirmDialog.class.getName().equals(intent.getStringExtra("DIALOG_CLASS"))
                    && hashCode() == intent.getIntExtra("broadcast_handler_hash", 0)) {
                ((Host) getActivity()).deleteItem(this.galleryItem);
            }
        } else {
            super.onBroadcast(intent);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        Logger3.logDebug(this, "onCreate");
        super.onCreate(bundle);
        // Absent boolean flags default to false, and image_id defaults to 0.
        this.deletable = getArguments().getBoolean("deletable");
        this.savable = getArguments().getBoolean("savable");
        this.sharable = getArguments().getBoolean("sharable");
        this.deleteConfirm = getArguments().getBoolean("delete_confirm");
        this.showBack = getArguments().getBoolean("show_back");
        this.imageId = getArguments().getInt("image_id", 0);
        String string = getArguments().getString("gallery_item");
        try {
            // On a parse failure, the error is logged and the activity is asked to go back.
            this.galleryItem = GsonUtils.fromJson2(string, GalleryItem.class);
        } catch (Exception e) {
            Logger3.logThrowable(this, "", e);
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        }
    }

    @Override
    public BroadcastConfig onCreateBroadcastConfig() {
        BroadcastConfig config = super.onCreateBroadcastConfig();
        // Registering the action routes DIALOG_BUTTON_CLICKED broadcasts to onBroadcast.
        config.handlers.put("DIALOG_BUTTON_CLICKED", new BroadcastConfig.ActionHandler("DIALOG_BUTTON_CLICKED", this));
        return config;
    }
}
