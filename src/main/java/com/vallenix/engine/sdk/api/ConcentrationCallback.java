package com.vallenix.engine.sdk.api;

/**
 * Told when the face concentration check changes between concentrated and not.
 */
public interface ConcentrationCallback {
    void onConcentrationStateChanged(boolean concentrated);
}
