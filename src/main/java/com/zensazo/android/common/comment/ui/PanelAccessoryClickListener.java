/*
 * Handles taps on the comment panel's accessory buttons: it picks the panel type from the tapped
 * view's id, then switches the panel into its panel layout state.
 */
package com.zensazo.android.common.comment.ui;

import android.view.View;

import unnamed.ResourceIds5;
import unnamed.StatLogger;

public class PanelAccessoryClickListener implements View.OnClickListener {
    public final CommentBottomPanel panel;

    public PanelAccessoryClickListener(CommentBottomPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == ResourceIds5.audio_accessory) {
            this.panel.panelType = CommentBottomPanel.PanelType.AUDIO;
            // Only the audio accessory logs a stat event, under the panel delegate's stat page.
            StatLogger.getInstance().logEvent(this.panel.delegate.getPanelStatPage(), "Comments", "audio");
        } else if (view.getId() == ResourceIds5.image_accessory) {
            this.panel.panelType = CommentBottomPanel.PanelType.IMAGE;
        }
        int panelHeightDp = CommentBottomPanel.PANEL_HEIGHT_DP;
        // Runs for any tapped id, so an unmatched view keeps the previous panel type but still
        // opens the panel.
        this.panel.switchLayoutState(CommentBottomPanel.LayoutState.PANEL);
    }
}
