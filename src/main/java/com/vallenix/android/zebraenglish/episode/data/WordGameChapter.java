/*
 * Adds nothing to WordcardChapter; it only gives that chapter its own type.
 */
package com.vallenix.android.zebraenglish.episode.data;

public class WordGameChapter extends WordcardChapter {
}
