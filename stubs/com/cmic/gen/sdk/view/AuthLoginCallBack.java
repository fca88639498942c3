// Stand-in for the carrier one-key login SDK (com.cmic, not served by any registry): the answer to an agreement check before login.
package com.cmic.gen.sdk.view;

public interface AuthLoginCallBack {
    void onAuthLoginCallBack(boolean agreed);
}
