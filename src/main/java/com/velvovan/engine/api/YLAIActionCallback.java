package com.velvovan.engine.api;

/**
 * Receives the AI agent's actions from the engine.
 */
public interface YLAIActionCallback {
}
