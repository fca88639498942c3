package com.vallenix.zebra.live.module.eventbus;

/**
 * 加载web的event
 */
public class WebViewUrlEvent {
}
