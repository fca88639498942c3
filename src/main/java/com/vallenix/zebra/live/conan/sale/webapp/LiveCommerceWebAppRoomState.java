/*
 * Two enums that pair each live-room status and each comment-area status with a fixed string.
 * getStr returns that string, which is not the constant name, so code that needs the string form
 * must call getStr rather than name().
 */
package com.vallenix.zebra.live.conan.sale.webapp;

import org.jetbrains.annotations.NotNull;

public final class LiveCommerceWebAppRoomState {

    /**
     * 直播间状态
     */
    public enum LiveState {
        PRE("pre"),
        LIVING("living"),
        OVER("over");

        @NotNull
        private final String str;

        LiveState(String str) {
            this.str = str;
        }

        @NotNull
        public final String getStr() {
            return str;
        }
    }

    /**
     * 评论区状态:
     * available: 可用
     * selfBaned: 自己被禁言
     * allBaned: 全员禁言
     * unavailable: 不可用
     * unconnected: 未连接
     */
    public enum CommentState {
        AVAILABLE("available"),
        /**
         * getStr gives "selfBaned" here, while name() would give "SELF_BANED".
         */
        SELF_BANED("selfBaned"),
        ALL_BANED("allBaned"),
        UNAVAILABLE("unavailable"),
        UNCONNECTED("unconnected");

        @NotNull
        private final String str;

        CommentState(String str) {
            this.str = str;
        }

        @NotNull
        public final String getStr() {
            return str;
        }
    }
}
