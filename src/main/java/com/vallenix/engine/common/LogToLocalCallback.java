package com.vallenix.engine.common;

/**
 * Takes the engine's log lines that are to be written to the local log.
 */
public interface LogToLocalCallback {
}
