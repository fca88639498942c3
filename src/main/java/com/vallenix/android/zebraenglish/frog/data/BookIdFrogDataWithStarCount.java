/*
 * Adds StarCount and subject extras after PictureBookID; the constructor takes starCount first,
 * then bookId.
 */
package com.vallenix.android.zebraenglish.frog.data;

@Deprecated
public class BookIdFrogDataWithStarCount extends BookIdFrogData {
    public BookIdFrogDataWithStarCount(int starCount, long bookId, int subject, String... tags) {
        super(bookId, tags);
        extra("StarCount", starCount);
        extra("subject", subject);
    }
}
