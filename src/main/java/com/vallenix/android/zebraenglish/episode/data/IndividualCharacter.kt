package com.vallenix.android.zebraenglish.episode.data

import com.vallenix.tutor.common.model.BaseData

/***
 * 字符结构
 ***/
data class IndividualCharacter(

    var text: String? = null, //汉字的具体内容

    var exampleVideoUrl: String? = null,

    var standardImageUrl: String? = null,

    var facsimileImageUrl: String?

) : BaseData()
