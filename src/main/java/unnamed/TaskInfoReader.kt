package unnamed

// Moved here from SubscribeStatusAdapter's companion, where the decompiler had merged it: it is the
// downloader's unnamed.readInfo that DeferredDownloadAction imports. It waits, out of the build, for
// the download task's info types (InfoRecord, InfoFiles, DebugLog), which no file holds yet.

/** Loads the record's values from its file, one value per line, or resets them if there is no file. */
fun readInfo(record: InfoRecord) {
	val file = InfoFiles.fileOf(record)
	if (file.exists()) {
		try {
			val lines = file.readLines()
			// A missing or unparsable line resets only that field to 0 or empty; a read
			// error leaves the record's previous values untouched.
			record.version = lines.getOrNull(0)?.toIntOrNull() ?: 0
			record.length = lines.getOrNull(1)?.toLongOrNull() ?: 0L
			record.timestamp = lines.getOrNull(2)?.toLongOrNull() ?: 0L
			record.extra = lines.getOrNull(3) ?: ""
		} catch (e: Exception) {
			DebugLog.error("read info error: $file, $e")
		}
		return
	}
	record.version = 0
	record.length = 0L
	record.timestamp = 0L
	record.extra = ""
}

