package com.vallenix.engine.sdk.api;

/**
 * The current playout or recording audio device, as the native audio device reports it.
 */
public class AudioDeviceTypeInfo {
}
