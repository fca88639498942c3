package com.velvovan.engine.api;

/**
 * The room a client enters and how, handed to the engine as it is.
 */
public class YLRtcClientConfig {
}
