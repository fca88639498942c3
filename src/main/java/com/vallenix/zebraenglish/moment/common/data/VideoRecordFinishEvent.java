/*
 * Declares an empty BaseData subclass whose type alone carries meaning.
 */
package com.vallenix.zebraenglish.moment.common.data;

import com.zensazo.android.common.data.BaseData;

public final class VideoRecordFinishEvent extends BaseData {
}
