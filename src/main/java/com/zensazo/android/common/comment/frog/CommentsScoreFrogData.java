/*
 * Event data built from the given tags with id, category and status extras; the three STATUS
 * constants supply values for status.
 */
package com.zensazo.android.common.comment.frog;

import com.zensazo.android.common.frog.data.FrogData;

public class CommentsScoreFrogData extends FrogData {

    public static int STATUS_NOT_BUY = 0;
    public static int STATUS_NOT_COMMENT = 1;
    public static int STATUS_COMMENTED = 2;

    public CommentsScoreFrogData(String id, String category, int status, String... tags) {
        super(tags);

        extra("id", id);
        extra("category", category);
        extra("status", status);
    }
}
