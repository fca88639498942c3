// Stand-in for the carrier one-key login SDK (com.cmic, not served by any registry): called when its login page has opened.
package com.cmic.gen.sdk.view;

import org.json.JSONObject;

public interface GenLoginPageInListener {
    void onLoginPageInComplete(String resultCode, JSONObject json);
}
