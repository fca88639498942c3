/*
 * Callback that receives an action's status code, error code and optional extra bytes.
 */
package com.vallenix.engine.sdk.api;

public interface ActionStatusCallback {

    void onActionStatus(int action, int statusCode, int errCode , byte[] extraData);
}
