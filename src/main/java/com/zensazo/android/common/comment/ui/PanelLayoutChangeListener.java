/*
 * While the keyboard state is active, uses layout changes to measure the keyboard once and later
 * to detect it closing.
 */
package com.zensazo.android.common.comment.ui;

import android.view.View;

public class PanelLayoutChangeListener implements View.OnLayoutChangeListener {
    public final CommentBottomPanel panel;

    public PanelLayoutChangeListener(CommentBottomPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int lefto, int topo, int righto, int bottomo) {
        if (panel.panelHeight == 0 && panel.layoutState == CommentBottomPanel.LayoutState.KEYBOARD) {
            // The first shrink measures the keyboard: an old bottom of 1200 and a new bottom of
            // 700 store 500 and resize the keyboard-height panel.
            panel.panelHeight = (bottomo - bottom);
            if (panel.panelHeight > 0) {
                CommentBottomPanel.getKeyboardHeightPanel(this.panel).updateHeight(panel.panelHeight);
            }
        } else if (panel.panelHeight > 0 && panel.layoutState == CommentBottomPanel.LayoutState.KEYBOARD) {
            int keyboardHeightDelta = bottomo - bottom;
            // The layout grew by more than 200px, so the keyboard was closed
            boolean keyboardDown = -keyboardHeightDelta > 200;
            // For example, a bottom moving from 700 to 1000 gives a delta of -300, so the stored
            // height is cleared and the panel handles it as a back press.
            if (keyboardHeightDelta < 0 && keyboardDown) {
                panel.panelHeight = 0;
                panel.onBackPressed();
            }
        }
    }
}
