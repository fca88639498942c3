package com.vallenix.android.sigauth

import unnamed.LogUtils2

// 定义Pair的 CharSequence 转换器
private object PairQueryFormatter : (Pair<String, String?>) -> CharSequence {
    /**
     * A pair with a null or empty value becomes the bare key, otherwise key=value.
     */
    override fun invoke(pair: Pair<String, String?>): CharSequence {
        val (k, v) = pair
        return if (v.isNullOrEmpty()) k else LogUtils2.concat(k, '=', v)
    }
}

object SignatureUtils {
    /**
     * The path alone when there are no parameters, else the path, '?' and the pairs joined by '&'.
     */
    fun buildPathAndParameters(path: String, params: List<Pair<String, String?>>): String =
        if (params.isEmpty()) path else path + "?" + params.joinToString("&", transform = PairQueryFormatter)
}
