package com.vallenix.android.zebraenglish.picbook.data;

import com.zensazo.android.common.data.BaseData;

/**
 * The nursery rhyme section of a picture book's learn extension. LearnExtensionInfo only
 * holds it, so it declares no fields.
 */
public final class NurseryRhyme extends BaseData {
}
