/*
 * Adds nothing to LineQuestionContent and serves only as a distinct type.
 */
package com.vallenix.android.zebraenglish.episode.data;

public final class EngWordLineQuestionContent extends LineQuestionContent {
}
