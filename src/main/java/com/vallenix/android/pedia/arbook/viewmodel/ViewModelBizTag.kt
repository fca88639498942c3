package com.vallenix.android.pedia.arbook.viewmodel

import unnamed.BizTag2

class ViewModelBizTag : BizTag2 {
    /**
     * Logged as the first part of every tag from bizTagLogger.
     */
    override fun getTag(): String = "PediaARBookViewModel"
}
