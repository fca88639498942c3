package com.vallenix.android.bizencyclopedia.handbook.ui

import androidx.fragment.app.Fragment

/**
 * 从 arguments 中按类型读取参数，取不到或类型不符时使用默认值
 */
inline fun <reified T : Any> Fragment.argumentOf(
    name: String,
    defaultValue: T,
): Lazy<T> = lazy<T> { (arguments?.get(name) as? T) ?: defaultValue }
