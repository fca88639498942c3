// Stand-in for the carrier one-key login SDK (com.cmic, not served by any registry): asked before login whether the user agreed.
package com.cmic.gen.sdk.view;

import android.content.Context;

public interface GenAuthLoginListener {
    void onAuthLoginListener(Context context, AuthLoginCallBack callBack);
}
