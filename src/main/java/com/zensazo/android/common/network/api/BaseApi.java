package com.zensazo.android.common.network.api;

/**
 * Marks the common library's api classes (comment, gallery, lop, download); each builds its calls
 * from static members, so the type declares nothing.
 */
public interface BaseApi {
}
