/*
 * Plain enum naming six kinds of error, with no fields or string codes.
 */
package com.vallenix.android.zebraenglish.errorreport;

public enum ErrorType {
    InvalidServerData,
    ExoplayerError,
    CocosResError,
    NoChapterCoverResource,
    EpisodeResourceUrlsError,
    EpisodeRangeError
}
