/*
 * Seeks the player to a node's time offset when the node is clicked, and ignores the node being
 * reached.
 */
package com.zebra.video.player.features.control;

import com.zebra.video.player.videoview.VideoViewDelegate;

import org.jetbrains.annotations.Nullable;

import unnamed.PlayerControls;

/** The default implement listener for node seek */
public final class NodeSeekListener implements VideoNodeDelegate.NodeListener {

    public final DefaultControlView view;

    public NodeSeekListener(DefaultControlView view) {
        this.view = view;
    }

    @Override
    public void onNodeReached(@Nullable VideoNodeDelegate.VNode node) {
        //Do nothing
    }

    @Override
    public void onNodeClick(@Nullable VideoNodeDelegate.VNode node, long clickAt) {
        long seekTime = node.getTimeOffset();
        VideoViewDelegate videoViewDelegate = this.view.videoViewDelegate;
        // The seek is skipped without error when the control view has no video delegate or the
        // delegate has no player controller; nothing is reported back to the caller.
        if (videoViewDelegate != null) {
            PlayerControls playerController = videoViewDelegate.getPlayerController();
            if (playerController != null) {
                playerController.seekTo(seekTime);
            }
        }
    }
}
