// Stand-in for the Lebo cast SDK (com.hpplay, not served by any registry): one entry of a play list cast to a receiver.
package com.hpplay.sdk.source.bean;

public class DramaInfoBean {
    public String name;
    public UrlBean[] urls;

    public static class UrlBean {
        public String id;
        public String url;
    }
}
