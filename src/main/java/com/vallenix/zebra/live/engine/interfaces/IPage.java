/*
 * Describes one page by id, type, resource id and resource index, plus a mutable format code. That
 * code should be one of the FORMAT_ constants: -1 unknown, 0 PDF, 1 image.
 */
package com.vallenix.zebra.live.engine.interfaces;

import com.vallenix.zebra.live.common.interfaces.UnProguard;
import com.vallenix.zebra.live.data.PageType;

public interface IPage extends UnProguard {

    int FORMAT_PDF = 0;
    int FORMAT_IMAGE = 1;
    int FORMAT_UNKNOWN = -1;

    int getId();

    PageType getPageType();

    String getResourceId();

    int getResourceIndex();

    void setPDFFormat(int format);

    /**
     * @return -1:unknown  0:PDF  1:image
     */
    int getPDFFormat();
}
