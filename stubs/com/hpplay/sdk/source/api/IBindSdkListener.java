// Stand-in for the Lebo cast SDK (com.hpplay, not served by any registry): the SDK bind result callback.
package com.hpplay.sdk.source.api;

public interface IBindSdkListener {
    void onBindCallback(boolean success);
}
