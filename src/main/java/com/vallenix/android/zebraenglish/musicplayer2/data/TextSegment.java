package com.vallenix.android.zebraenglish.musicplayer2.data;

import com.zensazo.android.common.data.BaseData;

/**
 * One text segment of a song, parsed from the server data as it comes.
 */
public final class TextSegment extends BaseData {
}
