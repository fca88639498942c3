// Stand-in for the Lebo cast SDK (com.hpplay, not served by any registry): the device search result callback.
package com.hpplay.sdk.source.browse.api;

import java.util.List;

public interface IBrowseListener {
    void onBrowse(int resultCode, List<LelinkServiceInfo> list);
}
