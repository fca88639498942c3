/*
 * Defines the contract between the keynote view and its presenter, plus a page handler for moving
 * between pages and reporting the current one. The presenter is also the page callback the view
 * receives when loading a page, and the view is given its presenter through setPresenter.
 */
package com.vallenix.zebra.live.module.keynote.mvp;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.zebra.live.common.mvp.IBaseP;
import com.vallenix.zebra.live.common.mvp.IBaseV;
import com.vallenix.zebra.live.module.keynote.ui.KeynoteView;

public interface KeynoteContract {

    interface IView extends IBaseV {

        void setPresenter(IPresenter presenter);

        void showBlankPage(KeynoteView.IPageCallback callback);

        void showPDFPage(String path, int resourceIndex, KeynoteView.IPageCallback callback);

        /**
         * The path may be null, but the callback is required.
         */
        void showDegradePage(@Nullable String path, @NonNull KeynoteView.IPageCallback callback);

        void showDiskFullDialog();

        /**
         * Width and height set the ratio that the keynote area is held to.
         */
        void setKeynoteAspect(int width, int height);
    }

    interface IPresenter extends IBaseP<IView>, KeynoteView.IPageCallback {

        // 课件开始、结束加载
        void onKeynoteLoadDialog(boolean begin);
    }

    interface IPageHandler {

        void turn2Page(int page);

        int getCurrentPageId();

        String getKeynoteH5PlayerFilename();

        String getCurrentPageResourceId();

        void updateCurrentPageId(int currentPageId);
    }
}
