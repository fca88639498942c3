package com.velvovan.engine.api;

/**
 * A media track a room client publishes or subscribes, handed to the engine as it is.
 */
public class YLMediaTrack {
}
