package com.vallenix.zebra.live.module.sale.chat;

/**
 * 开启评论
 */
public final class OpenCommentEvent {
}
