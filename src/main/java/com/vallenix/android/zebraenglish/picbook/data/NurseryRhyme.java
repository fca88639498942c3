package com.vallenix.android.zebraenglish.picbook.data;

import com.zensazo.android.common.data.BaseData;

/**
 * The nursery rhyme section of a picture book's learn extension. Written from its one caller
 * (LearnExtensionInfo), which only holds it, so it declares no fields yet.
 */
public final class NurseryRhyme extends BaseData {
}
