/*
 * Implements the keynote view on top of a fixed-aspect frame layout and the KeynoteView found
 * inside it. It wraps the optional load dialog delegate so that each show or dismiss first tells
 * the presenter, if one is set, and then forwards to the delegate. Page requests go straight to
 * the KeynoteView after a null check. The disk-full dialog needs an Activity context.
 */
package com.vallenix.zebra.live.module.keynote.mvp;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.zebra.live.R;
import com.vallenix.zebra.live.common.helper.DialogHelper;
import com.vallenix.zebra.live.helper.SafeAssert;
import com.vallenix.zebra.live.module.keynote.ui.KeynoteView;
import com.vallenix.zebra.live.ui.widget.FixAspectFrameLayout;

public class KeynoteModuleView implements KeynoteContract.IView {

    private FixAspectFrameLayout keynoteBox;
    private KeynoteView keynoteView;
    private KeynoteContract.IPresenter presenter;

    public KeynoteModuleView(@NonNull FixAspectFrameLayout keynoteBox,
                             @Nullable KeynoteView.ILoadDialogDelegate loadDialogDelegate) {
        this.keynoteBox = keynoteBox;
        // Looked up by id inside the box and then used directly by the constructor, so the layout
        // must contain that view.
        this.keynoteView = keynoteBox.findViewById(R.id.live_pdf_view);

        // The wrapper reads the presenter field when it is called, so a presenter set later
        // through setPresenter is still notified. The presenter is told before the outer delegate.
        keynoteView.setLoadDialogDelegate(new KeynoteView.ILoadDialogDelegate() {
            @Override
            public void dismiss() {
                if (presenter != null) {
                    presenter.onKeynoteLoadDialog(false);
                }
                if (loadDialogDelegate != null) {
                    loadDialogDelegate.dismiss();
                }
            }

            @Override
            public void show() {
                if (presenter != null) {
                    presenter.onKeynoteLoadDialog(true);
                }
                if (loadDialogDelegate != null) {
                    loadDialogDelegate.show();
                }
            }
        });
    }

    private Context getContext() {
        // Null when the KeynoteView is missing, which makes the Activity check in
        // showDiskFullDialog fail so nothing is shown.
        return keynoteView != null ? keynoteView.getContext() : null;
    }

    @Override
    public void setKeynoteAspect(int width, int height) {
        keynoteBox.setWidthAndHeight(width, height);
    }

    @Override
    public void setPresenter(KeynoteContract.IPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showBlankPage(KeynoteView.IPageCallback callback) {
        // A page loads only when SafeAssert reports the view as non-null.
        if (SafeAssert.assertNotNull(keynoteView)) {
            keynoteView.loadBlank(callback);
        }
    }

    @Override
    public void showDegradePage(@Nullable String path, @NonNull KeynoteView.IPageCallback callback) {
        if (SafeAssert.assertNotNull(keynoteView)) {
            keynoteView.loadDegrade(path, callback);
        }
    }

    @Override
    public void showDiskFullDialog() {
        // A context that is not an Activity, or a null one, skips the dialog.
        if (getContext() instanceof Activity) {
            DialogHelper.showDiskFullDialog((Activity) getContext());
        }
    }

    @Override
    public void showPDFPage(String path, int resourceIndex, KeynoteView.IPageCallback callback) {
        if (SafeAssert.assertNotNull(keynoteView)) {
            keynoteView.loadPDFPage(path, resourceIndex, callback);
        }
    }
}
