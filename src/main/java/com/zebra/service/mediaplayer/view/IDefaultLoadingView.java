package com.zebra.service.mediaplayer.view;

/**
 * A player's loading view: its loading style and whether it shows a black background.
 */
public interface IDefaultLoadingView {
    int getLoadingStyle();

    void setLoadingStyle(int style);

    boolean getShowBlackBg();

    void setShowBlackBg(boolean show);
}
