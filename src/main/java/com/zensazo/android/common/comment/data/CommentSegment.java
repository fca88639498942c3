/*
 * One page of comments plus a total count; total is stored separately, so it may exceed the number
 * of items held.
 */
package com.zensazo.android.common.comment.data;

import com.zensazo.android.common.data.BaseData;

import java.util.List;

public class CommentSegment extends BaseData {
    private List<Comment> items;
    private int total;

    public CommentSegment(int aTotal, List<Comment> aItems) {
        this.total = aTotal;
        this.items = aItems;
    }

    public List<Comment> getItems() {
        return items;
    }

    public int getTotal() {
        return total;
    }
}
