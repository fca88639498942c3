/*
 * Holds one Page together with the id of the section containing it.
 */
package com.vallenix.zebra.live.conan;

import com.vallenix.zebra.live.engine.conan.Page;

public class PageData {
    public Page page;
    public int parentSectionId;
}
