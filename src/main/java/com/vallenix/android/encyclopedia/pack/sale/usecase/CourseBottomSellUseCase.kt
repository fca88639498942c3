package com.vallenix.android.encyclopedia.pack.sale.usecase

import unnamed.BizTag

class CourseBottomSellUseCase {

    /**
     * Supplies the fixed log tag "CourseBottomSellUseCase" for this use case's BizTag logging.
     */
    class TagProvider : BizTag {
        override fun getTag(): String = "CourseBottomSellUseCase"
    }
}
