package com.velvovan.engine.api;

/**
 * Receives a room client's events from the engine.
 */
public interface YLRtcClientEventsListener {
}
