/*
 * Implements SubscribeStatusApi by forwarding each subscription check, add and delete to the
 * SubscribeStatusUpdater singleton with the same two ids. Its companion also holds separate static
 * helpers: a process-name lookup cached in processName, a check for a cancellation exception by
 * class name, a debug log for a failed instance check, and a gzip Content-Encoding test.
 */
package unnamed

import kotlin.Unit
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import com.vallenix.zebra.live.expose.SubscribeStatusUpdater
import io.sentry.ILogger
import io.sentry.SentryLevel
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.nio.charset.Charset
import okhttp3.Response
import org.jetbrains.annotations.ApiStatus

@ApiStatus.Internal
public class SubscribeStatusAdapter : SubscribeStatusApi {

	public override fun isSubscribed(uskuId: Int, lessonId: Int): Boolean =
		SubscribeStatusUpdater.INSTANCE.getSubscribeInfo(uskuId, lessonId)

	public override fun addSubscribe(uskuId: Int, lessonId: Int): Unit =
		SubscribeStatusUpdater.INSTANCE.addSubscribeInfo(uskuId, lessonId)

	public override fun deleteSubscribe(uskuId: Int, lessonId: Int): Unit =
		SubscribeStatusUpdater.INSTANCE.deleteSubscribeInfo(uskuId, lessonId)

	public companion object {
		@JvmField
		public var processName: String? = null

		@JvmField
		public val INSTANCE: SubscribeStatusAdapter = SubscribeStatusAdapter()

		/**
		 * Returns the name of the current process, caching it once found.
		 * Tries the platform API, then /proc/<pid>/cmdline, then the running app processes.
		 */
		@JvmStatic
		@Throws(FileNotFoundException::class)
		public fun getProcessName(context: Context): String? {
			val cached = processName
			// A cached name that is null or empty counts as absent, so the lookup runs again.
			if (!cached.isNullOrEmpty()) {
				return processName
			}
			// On API 28 and later the platform value is cached and returned even when it is null,
			// and the fallbacks are skipped.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
				processName = Application.getProcessName()
				return processName
			}
			val bytes = ByteArray(1024)
			// The file is opened outside runCatching, so a missing cmdline throws
			// FileNotFoundException to the caller instead of falling through to ActivityManager.
			val stream = FileInputStream("/proc/${Process.myPid()}/cmdline")
			val fromCmdline = runCatching {
				stream.use {
					val read = it.read(bytes)
					if (read > 0) String(bytes, 0, read, Charset.defaultCharset()).trim { c -> c <= ' ' } else null
				}
			}.getOrNull()
			if (fromCmdline != null) {
				processName = fromCmdline
				return fromCmdline
			}
			val myPid = Process.myPid()
			val manager = context.getSystemService("activity") as? ActivityManager
			// Uses the first process with a matching pid, and returns null without caching when
			// the service is unavailable or no process matches.
			val fromManager = manager?.runningAppProcesses?.firstOrNull { it.pid == myPid }?.processName
			if (fromManager != null) {
				processName = fromManager
				return fromManager
			}
			return null
		}

		/** Checks whether the throwable's class or one of its superclasses is the IntelliJ cancellation exception. */
		@JvmStatic
		public fun isProcessCanceledException(throwable: Throwable): Boolean {
			var type: Class<*>? = throwable.javaClass
			while (type != null) {
				// Matching by name needs no reference to the class, and walking up the
				// superclasses also matches subclasses.
				if (type.canonicalName == "com.intellij.openapi.progress.ProcessCanceledException") {
					return true
				}
				type = type.superclass
			}
			return false
		}

		@JvmStatic
		public fun logNotInstanceOf(clazz: Class<*>, hint: Any?, logger: ILogger) {
			// Logs at DEBUG, for example "Foo is not Bar", and uses "Hint" when the hint is null.
			logger.log(
				SentryLevel.DEBUG,
				"%s is not %s",
				if (hint != null) hint.javaClass.canonicalName else "Hint",
				clazz.canonicalName
			)
		}

		// The match ignores case, and a missing header gives false.
		@JvmStatic
		public fun isGzipEncoded(response: Response): Boolean =
			"gzip".equals(response.header("Content-Encoding"), ignoreCase = true)
	}
}
