// Stand-in for the carrier one-key login SDK (com.cmic, not served by any registry): the token callback.
package com.cmic.gen.sdk.auth;

import org.json.JSONObject;

public interface GenTokenListener {
    void onGetTokenComplete(int requestCode, JSONObject json);
}
