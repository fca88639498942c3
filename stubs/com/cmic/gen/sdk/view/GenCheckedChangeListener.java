// Stand-in for the carrier one-key login SDK (com.cmic, not served by any registry): called when the agreement box of its page changes.
package com.cmic.gen.sdk.view;

public interface GenCheckedChangeListener {
    void onCheckedChanged(boolean checked);
}
