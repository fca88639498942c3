package com.vallenix.android.zebraenglish.episode.data;

import com.zensazo.android.common.data.BaseData;

/**
 * Base of the answer data that a question's report carries (the choice, line, letter, writing... answers).
 */
public class AnswerContent extends BaseData {
}
