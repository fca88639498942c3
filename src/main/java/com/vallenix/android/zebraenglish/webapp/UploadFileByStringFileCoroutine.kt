/*
 * Writes the given string to a local file through the web app API and returns the result.
 */
package com.vallenix.android.zebraenglish.webapp

private suspend fun uploadFileByStringFile(webAppApi: WebAppApi, string: String) =
    webAppApi.writeStringToLocalFile(string)
