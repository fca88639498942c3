package com.velvovan.engine.api;

/**
 * Receives the play status of the AI agent's audio from the engine.
 */
public interface YLAIAudioPlayStatusCallback {
}
