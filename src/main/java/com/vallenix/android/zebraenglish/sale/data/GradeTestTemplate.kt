package com.vallenix.android.zebraenglish.sale.data

// 分班测试
data class GradeTestTemplate(
    val name: String?, val content: String?,
    val buttonName: String?,
    val link: String?
) : Template()
