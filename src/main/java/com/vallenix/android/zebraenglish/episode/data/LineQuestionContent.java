/*
 * Holds a list of QuestionItem and builds its download list from them.
 */
package com.vallenix.android.zebraenglish.episode.data;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.ArrayUtils;

public class LineQuestionContent extends QuestionContent {

    private List<QuestionItem> items;

    public List<QuestionItem> getItems() {
        return items;
    }

    /**
     * Concatenates each item's URLs in item order; when ArrayUtils reports the items empty, a new
     * empty list is returned.
     */
    @Override
    @NotNull
    public List<String> getUrlsToDownload() {
        List<String> urls = new ArrayList<>();
        if (ArrayUtils.isCollectionEmpty(items)) {
            return urls;
        }
        for (QuestionItem item : items) {
            urls.addAll(item.getUrlsToDownload());
        }
        return urls;
    }
}
