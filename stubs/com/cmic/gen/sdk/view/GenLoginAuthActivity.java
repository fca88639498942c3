// Stand-in for the carrier one-key login SDK (com.cmic, not served by any registry): its login page. The sign-in service is not rebuilt: the page closes at once, as for a user
// who has not signed in with the carrier.
package com.cmic.gen.sdk.view;

import android.app.Activity;
import android.os.Bundle;

public class GenLoginAuthActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
