/*
 * Data holder whose only field is a nullable context overriding HeaderSet's.
 */
package com.vallenix.android.zebraenglish.episode.data

import com.zensazo.android.common.data.BaseData
import unnamed.HeaderSet

data class VideoRead(
    override var context: String?
): BaseData(),
   HeaderSet
