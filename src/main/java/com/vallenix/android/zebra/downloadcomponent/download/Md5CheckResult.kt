package com.vallenix.android.zebra.downloadcomponent.download

/**
 * The outcome of checking an unpacked zip against its check_md5_map.json: every file matched,
 * one did not, or there was no manifest to check.
 */
enum class Md5CheckResult {
    SUCCESS,
    FAILURE,
    IGNORE
}
