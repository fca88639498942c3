/*
 * Pairs an option image URL with an Int originIndex, extending a different BaseData than the
 * sibling classes.
 */
package com.vallenix.android.zebraenglish.episode.data

import com.vallenix.tutor.common.model.BaseData

data class ReadTextChoosePicOption(val imgUrl: String, val originIndex: Int) : BaseData()
