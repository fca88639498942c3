/*
 * Hands out CDN hostnames one at a time, lets callers mark failing hosts as unavailable, and
 * clears all those marks with reset.
 */
package com.vallenix.zebra.live.module.keynote.download;

public interface CDNProvider {
    /**
     * 获取下一个可用的cdn hostname
     */
    String getAvailableCDN();

    boolean hasAvailableCDN();

    /**
     * 释放掉所有的不可用cdn
     */
    void reset();

    /**
     * 标记cdn hostname不可用
     */
    void setUnavailable(String hostname);
}
