/*
 * Gathers each item's download URLs, in item order, into one new list; duplicates are kept, and an
 * empty item list gives an empty list.
 */
package com.vallenix.android.zebraenglish.episode.data

data class FlopQuestionContent(

        var items: List<QuestionItem>

) : QuestionContent() {

        override fun getUrlsToDownload(): List<String> {
                val downloadUrls = ArrayList<String>()
                items.forEach {
                        downloadUrls.addAll(it.getUrlsToDownload())
                }
                return downloadUrls
        }
}
