/*
 * Frog record with the given tags plus the book id under the key PictureBookID.
 */
package com.vallenix.android.zebraenglish.frog.data;

import com.zensazo.android.common.frog.data.FrogData;

@Deprecated
public class BookIdFrogData extends FrogData {
    public BookIdFrogData(long bookId, String... tags) {
        super(tags);
        extra("PictureBookID", bookId);
    }
}
