// Stand-in for the Lebo cast SDK (com.hpplay, not served by any registry): which receiver kinds a device search looks for.
package com.hpplay.sdk.source.bean;

public class BrowserConfigBean {
    public boolean useLelink = true;
    public boolean useDlna = true;
}
