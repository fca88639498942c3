/*
 * Declares two hooks taking a page number, one before and one after app show.
 */
package com.vallenix.zebra.live.service.impl;

public interface PageService {
    void beforeAppShow(int page);
    void afterAppShow(int page);
}
