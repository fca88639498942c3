package com.vallenix.android.zebraenglish.episode.data;

import com.zensazo.android.common.data.BaseData;

/**
 * One spelling-word index entry of a question, parsed from the server data as it comes.
 */
public final class SpellingIndex extends BaseData {
}
