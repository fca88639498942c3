/*
 * Three page modes; each new PageContentWrapper starts in Normal.
 */
package com.vallenix.android.zebraenglish.picbook.data;

public enum PageMode {
    Normal,
    IntraSpelling,
    MultiIntraSpelling
}
