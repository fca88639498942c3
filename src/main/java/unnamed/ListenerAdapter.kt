/*
 * Implements several unrelated callbacks on one class; each casts the shared target to the type it
 * needs. An instance therefore serves only the callback matching its target, and any other call
 * throws ClassCastException. The Sentry event callback attaches account, app and device details to
 * the event. It writes a diagnostics file when SentryEventHelper flags the event and logs a
 * report. The rest forward to a fragment's view model, a Room helper or a transaction check on a
 * Sentry scope, or return a fixed environment code.
 */
package unnamed

import android.content.Context
import android.os.Process
import androidx.arch.core.util.Function
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.vallenix.android.encyclopedia.member.HomeMemberHDFragment
import com.vallenix.android.zebraenglish.live.MessageLoggerHelper
import com.vallenix.android.zebraenglish.storage.ResourceFileHelper
import com.vallenix.android.zebraenglish.storage.StorageUtil
import com.vallenix.android.zebraenglish.util.AppUtils
import com.vallenix.android.zebraenglish.util.logCarpEvent
import com.vallenix.engine.common.helper.GsonHelper
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.android.common.util.VendorUtils
import com.zebra.pedia.home.explore.HomeExploreFragment
import com.zebra.service.account.AccountServiceApi
import io.sentry.SentryOptions
import io.sentry.exception.ExceptionMechanismException
import java.io.File
import java.io.FileOutputStream
import kotlin.jvm.internal.Ref
import org.json.JSONArray

/**
 * Shared callback adapter; each listener method works on the object held in [target].
 */
class ListenerAdapter(val target: Any)
    : OnLoadMoreListener
        , PayEnvProvider
        , Function<Any, Any>
        , SentryScopeCallback
        , SentryOptions.b
        , OnRefreshListener {
    // target must be a Ref.ObjectRef<String>, whose element is reported as environment. The event
    // passed in is returned unchanged.
    override fun e(event: io.sentry.l, hint: SentryHint?): io.sentry.l? {
        val environment = target as Ref.ObjectRef<String>
        val page: String
        with(event) {
            H = EventUser().apply {
                id = AccountServiceApi.userLogic.userId.toString()
            }
            c("YFD_U", UserInfo.yfdUser.toString())
            c("version", DeviceUtils.getAppVersion())
            c(
                "commit-hash",
                AppContextProvider.getContext().getString(StringResources10.commit_hash),
            )
            c("vendor", VendorUtils.instance.getVendor())
            c("productId", ProductConfigManager.getInstance().getProductId().toString())
            c("appSupport64Bit", AppUtils.is64BitRuntime().toString())
            c("device64Arch", AppUtils.hasSupported64BitAbis().toString())
            // Falls back to "" when there is no top activity or its class has no canonical name,
            // as with anonymous classes.
            page = ActivityManager2.getInstance().getTopActivity()?.javaClass?.canonicalName ?: ""
            // ANR log save
            if (SentryEventHelper.hasEmptyMechanismType(this)) {
                SentryEventHelper.buildAppLaunchTag().log("ANR detected by sentry, sentry eventId = $z page = $page")

                logCarpEvent("AnrReporter", mapOf(
                    "sentry.eventId" to z.toString(),
                    "page" to page,
                    "environment" to environment.element,
                    ))

                val storage = StorageUtil.instance
                val dir = ResourceFileHelper.instance.getZebraLogDir()
                storage.ensureDirectory(dir)
                // If log/xCrash still doesn't exist after ensureDirectory, path is null and File
                // resolves the file name alone.
                val xcrashDir = File(dir.absolutePath + "/log/xCrash").also {
                    storage.ensureDirectory(it)
                }.takeIf { it.exists() }
                val path = xcrashDir?.absolutePath
                val filename = "Anr${System.currentTimeMillis()}.txt"
                val file = File(path, filename)
                var outputStream: FileOutputStream
                // Written in order: queued messages as a JSON array of JSON strings, the queue
                // dump, then logcat for this process. Logcat covers the main, system and events
                // buffers with 50 and levels D, W, I. Open-file, network and memory info follow.
                // Any exception is printed and the rest skipped.
                try {
                    outputStream = FileOutputStream(file)
                    val ensureMessageQueue = JSONArray()
                    for (msg in MessageLoggerHelper.messageQueue) {
                        ensureMessageQueue.put(GsonHelper.toJson(msg))
                    }
                    outputStream.write(ensureMessageQueue.toString().toByteArray())
                    outputStream.write(ShareHelper.dumpMessageQueue().toByteArray())
                    val pid = Process.myPid()
                    val logcat = StringBuilder()
                    logcat.append("logcat:\n")
                    val D_lines = 50
                    Logcat.appendBuffer(pid, logcat, "main", D_lines, 'D')
                    Logcat.appendBuffer(pid, logcat, "system", D_lines, 'W')
                    Logcat.appendBuffer(pid, logcat, "events", D_lines, 'I')
                    logcat.append("\n")
                    outputStream.write(logcat.toString().toByteArray())

                    outputStream.write(Logcat.openFilesInfo().toByteArray())
                    outputStream.write(Logcat.networkInfo().toByteArray())
                    outputStream.write(Logcat.memoryInfo().toByteArray())
                    outputStream.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Logged for every event, flagged or not.
            logCarpEvent("SentryCrashReporter", mapOf(
                "sentry.eventId" to z.toString(),
                "page" to page,
                "level" to (S?.name ?: ""),
                "platform" to (G ?: ""),
                "environment" to (environment.element),
                "isCrashed" to BooleanFormatter.format(e()),
                "isAnr" to BooleanFormatter.format(kotlin.runCatching {
                    val method = io.sentry.h::class.java.getDeclaredMethod("b")
                    method.isAccessible = true
                    (method.invoke(this) as? ExceptionMechanismException)?.exceptionMechanism?.type == "ANR"
                }.getOrDefault(false)),
                ))

        }
        return event
    }

    override fun onLoadMore(layout: PullRefreshLayout) {
        val fragment = target as HomeExploreFragment
        fragment.viewModel.loadData(true)
    }

    override fun onRefresh(layout: PullRefreshLayout) {
        val fragment = target as HomeMemberHDFragment
        fragment.viewModel.reload()
    }

    // "0" for the online host, "1" otherwise; context is unused.
    override fun getEnv(context: Context): String {
        return if (ProductConfigManager.getInstance().isOnlineHost) "0" else "1"
    }

    // target must be a TransactionTracer. Under scope.n's lock, scope.a() runs only when scope.b
    // is the tracer's transaction by identity.
    override fun run(scope: io.sentry.g) {
        val tracer = target as TransactionTracer
        synchronized(scope.n) {
            if (scope.b === tracer.transaction) {
                scope.a()
            }
        }
    }

    // target must be a RoomDatabase and input a SupportSQLiteDatabase, or the casts throw.
    override fun apply(input: Any): Any? {
        val room = target as RoomDatabase
        return RoomDatabase.b(room, input as SupportSQLiteDatabase)
    }
}
