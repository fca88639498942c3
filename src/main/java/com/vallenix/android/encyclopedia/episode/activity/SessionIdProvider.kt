/*
 * Reads the value stored under sessionId on every call, so callers always get a non-null String.
 */
package com.vallenix.android.encyclopedia.episode.activity

import unnamed.SessionStore

/**
 * 读取 sessionId, 不存在时返回空字符串.
 */
internal object SessionIdProvider : () -> String {
	override fun invoke(): String {
		return SessionStore.getValue("sessionId") ?: ""
	}
}
