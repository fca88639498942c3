/*
 * Question content holding text, a Cocos config and a nullable list of writing characters with
 * counts.
 */
package com.vallenix.android.chinese.episode.data

import com.vallenix.android.zebraenglish.episode.data.QuestionContent

data class ChnWritingCharacterContent(
        var text: String? = null,
        var cocosConfig: CocosConfig? = null,
        var writingChineseCharacterses: List<ChnWritingCharacter>? = null
): QuestionContent()
