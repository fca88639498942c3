/*
 * Maps a directory to its per-user store, using the first regex match in the directory name as the
 * user id.
 */
package com.vallenix.android.zebraenglish.mmkv

import java.io.File
import kotlin.text.Regex

import unnamed.KeyValueStore
import unnamed.KvStorage

class ZStorageUserStorageFactory(private val userDirReg: Regex, private val storageName: String?)
    : (File) -> KeyValueStore {

    override fun invoke(f: File): KeyValueStore {
        // A name with no match gets Int.MIN_VALUE, the value ZStorageUserDirFilter rejects.
        val userId = userDirReg.find(f.name)?.value?.toInt() ?: Int.MIN_VALUE
        return KvStorage.getStorageForUser(storageName, userId)
    }
}
