/*
 * Accepts only directories whose name holds a regex match that parses to an Int other than
 * Int.MIN_VALUE.
 */
package com.vallenix.android.zebraenglish.mmkv

import java.io.File
import kotlin.text.Regex

class ZStorageUserDirFilter(private val userDirReg: Regex) : (File) -> Boolean {

	override fun invoke(f: File): Boolean {
		return f.isDirectory && userDirReg.find(f.name)?.value?.toInt()?.let { it != Int.MIN_VALUE } ?: false
	}
}
