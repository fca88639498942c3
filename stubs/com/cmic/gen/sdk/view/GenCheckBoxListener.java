// Stand-in for the carrier one-key login SDK (com.cmic, not served by any registry): called when login is tapped on its page.
package com.cmic.gen.sdk.view;

import android.content.Context;

import org.json.JSONObject;

public interface GenCheckBoxListener {
    void onLoginClick(Context context, JSONObject json);
}
