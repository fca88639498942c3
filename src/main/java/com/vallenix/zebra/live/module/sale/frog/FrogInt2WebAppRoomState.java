/*
 * Maps the integer comment-status and live-status codes used by FrogPresenter's logger to the web
 * app's room-state enums. Unknown codes fall back to AVAILABLE for comments and PRE for live
 * state.
 */
package com.vallenix.zebra.live.module.sale.frog;

import com.vallenix.zebra.live.conan.sale.webapp.LiveCommerceWebAppRoomState;

import org.jetbrains.annotations.NotNull;

public final class FrogInt2WebAppRoomState {
    @NotNull
    public static final FrogInt2WebAppRoomState INSTANCE = new FrogInt2WebAppRoomState();

    private FrogInt2WebAppRoomState() {
    }

    @NotNull
    public final LiveCommerceWebAppRoomState.CommentState convertCommentState(int value) {
        // The codes match InnerFrogger.getCommentstatus: 1 self ban, 2 all ban, 3 engine not
        // allowed, 4 engine not connected. Zero and any other value, such as 7, reach AVAILABLE.
        if (value != 0) {
            if (value == 1) {
                return LiveCommerceWebAppRoomState.CommentState.SELF_BANED;
            }
            if (value == 2) {
                return LiveCommerceWebAppRoomState.CommentState.ALL_BANED;
            }
            if (value == 3) {
                return LiveCommerceWebAppRoomState.CommentState.UNAVAILABLE;
            }
            if (value == 4) {
                return LiveCommerceWebAppRoomState.CommentState.UNCONNECTED;
            }
        }
        return LiveCommerceWebAppRoomState.CommentState.AVAILABLE;
    }

    @NotNull
    public final LiveCommerceWebAppRoomState.LiveState convertLiveState(int value) {
        // Nested ternary traced: 1 gives PRE, 2 gives LIVING, 3 gives OVER, and anything else,
        // including the default 0, gives PRE.
        return value != 1 ? value != 2 ? value != 3 ? LiveCommerceWebAppRoomState.LiveState.PRE : LiveCommerceWebAppRoomState.LiveState.OVER : LiveCommerceWebAppRoomState.LiveState.LIVING : LiveCommerceWebAppRoomState.LiveState.PRE;
    }
}
