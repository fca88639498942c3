/*
 * Installs itself as the process-wide default uncaught exception handler. On a crash, it writes at
 * most one cached exception record per module id to a SQLite table, then passes the crash on to
 * the handler that was in place before. The crashing thread hands this work to a single-thread
 * executor and blocks on its future, so the database write finishes or fails before the previous
 * handler runs. A main-thread Handler runs CacheFlushTask five seconds after construction and
 * again after every fifth crash handled.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

public class CrashReporter2 implements Thread.UncaughtExceptionHandler {

    public static volatile CrashReporter2 instance;
    public final BaseEventReporter strategy;

    /**
     * 每次发生崩溃时，需要上报的模块
     */
    public Set<SessionBinder> modules;

    /**
     * 单线程执行崩溃记录的耗时操作
     */
    public ExecutorService executor;

    /**
     * 程序当前使用的默认的 UncaughtExceptionHandler
     */
    public Thread.UncaughtExceptionHandler defaultHandler;

    /**
     * Bound to the main looper, so CacheFlushTask runs on the main thread, not on the executor.
     */
    public Handler handler;

    /**
     * Counts crashes handled since the last early flush. After construction it is changed only
     * inside the executor task, and it is reset to 0 when it reaches 5.
     */
    public int uploadCount;

    /**
     * Constructing an instance replaces the global default handler and schedules a flush. A second
     * instance would save the first one as its defaultHandler, so a crash would be recorded by
     * both in turn.
     */
    public CrashReporter2() {
        // 实例化上报方式/策略
        strategy = new DefaultReportStrategy();
        modules = new HashSet<>();
        executor = Executors.newSingleThreadExecutor();
        handler = new Handler(Looper.getMainLooper());
        uploadCount = 0;

        // This is read before the replacement below. Reading it after
        // setDefaultUncaughtExceptionHandler(this) would make the instance delegate to itself.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        // 将当前实例设为系统默认的异常处理器
        Thread.setDefaultUncaughtExceptionHandler(this);
        // The first flush runs on the main thread 5000 ms after construction.
        handler.postDelayed(new CacheFlushTask(this), 5000);
    }

    @Override
    public void uncaughtException(final Thread t, final Throwable e) {
        // Copied on the crashing thread so that the task walks a stable snapshot. HashSet
        // iteration order is unspecified, and that order decides which report is kept when two
        // reports share a moduleId.
        final Set<SessionBinder> snapshot = new HashSet<>(modules);
        FutureTask<Boolean> future = new FutureTask<>(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                List<ModuleReport> list = new ArrayList<>();
                for (SessionBinder module : snapshot) {
                    list.add(module.binding);
                }
                ReportBatch batch = new ReportBatch(list);
                HashMap<Long, ExceptionRecord> records = new HashMap<>();
                // Elements of batch.reports are cast to ModuleReport. If a cast or any other step
                // throws, future.get throws, and the previous handler still runs.
                for (Object item : (List<?>) batch.reports) {
                    ModuleReport report = (ModuleReport) item;
                    // Every report gets the full stack trace, including reports whose filter then
                    // rejects the crash.
                    report.stackTrace = Log.getStackTraceString(e);
                    // Each module's filter decides, per crash, whether the module records it. A
                    // rejected module adds no record.
                    if (report.module.filter(t, e)) {
                        ExceptionRecord record = new ExceptionRecord();
                        record.moduleId = report.moduleId;
                        try {
                            // If building or serialising the properties throws, kvProperties stays
                            // unset and the record is still kept.
                            record.kvProperties = report.buildKvProperties(report.module.getKvProperties()).toString();
                        } catch (Exception ignored) {
                        }
                        record.moduleVersion = report.module.getModuleVersion();
                        String stackTrace = report.stackTrace;
                        record.exception = stackTrace;
                        // 以堆栈信息的 MD5 十六进制串作为去重标识
                        String md5;
                        // An empty stack trace gives an empty md5, so all such records of one
                        // module map to the same cache row.
                        if (TextUtils.isEmpty(stackTrace)) {
                            md5 = "";
                        } else {
                            // The shared DIGEST is updated, then digested. Each byte becomes two
                            // characters: HEX_DIGITS of the high nibble, then HEX_DIGITS of the
                            // low nibble. For example, byte 0x3A gives HEX_DIGITS[3] followed by
                            // HEX_DIGITS[10].
                            Md5Utils.DIGEST.update(stackTrace.getBytes());
                            byte[] digest = Md5Utils.DIGEST.digest();
                            StringBuffer buffer = new StringBuffer(digest.length * 2);
                            for (byte value : digest) {
                                buffer.append(Md5Utils.HEX_DIGITS[(value & 0xf0) >> 4]);
                                buffer.append(Md5Utils.HEX_DIGITS[value & 0xf]);
                            }
                            md5 = buffer.toString();
                        }
                        record.md5 = md5;
                        record.eventTime = System.currentTimeMillis();
                        long moduleId = record.moduleId;
                        // 同一模块只保留第一条记录
                        if (!records.containsKey(moduleId)) {
                            records.put(moduleId, record);
                        }
                    }
                }
                List<ExceptionRecord> recordList = new ArrayList<>(records.values());
                // The DAO is fetched even when nothing will be written. It supplies fillValues and
                // closeCursor below.
                ExceptionCacheDao dao = ExceptionCacheDao.Holder.INSTANCE;
                if (!recordList.isEmpty()) {
                    // The DAO's LOCK is held for the whole transaction, so these writes do not
                    // interleave with other code that takes the same lock.
                    synchronized (ExceptionCacheDao.LOCK) {
                        Cursor cursor = null;
                        SQLiteDatabase database = null;
                        try {
                            database = DatabaseProvider.getDatabase();
                            database.beginTransaction();
                            // One ContentValues object is reused for every record, and fillValues
                            // runs before each update or insert to fill it.
                            ContentValues values = new ContentValues();
                            for (ExceptionRecord record : recordList) {
                                // Rows are keyed by module id plus md5. A repeat of the same stack
                                // trace in the same module updates the existing row instead of
                                // adding a new one.
                                String[] args = new String[]{String.valueOf(record.moduleId), record.md5};
                                cursor = database.query("table_exception_cache", null,
                                        "module_id =? AND md5 =? ", args, null, null, null);
                                if (cursor != null && cursor.moveToFirst()) {
                                    // The existing row is read back and passed to fillValues
                                    // together with the new record, so the update can build on the
                                    // stored values.
                                    dao.fillValues(values, record, ExceptionRecord.fromCursor(cursor));
                                    database.update("table_exception_cache", values,
                                            "module_id =? AND md5 =? ", args);
                                } else {
                                    dao.fillValues(values, record, null);
                                    database.insert("table_exception_cache", null, values);
                                }
                                // Each cursor is closed before the next query reuses the variable.
                                // The finally block closes the last cursor again if an exception
                                // cut the loop short.
                                dao.closeCursor(cursor);
                            }
                            // Without this call, endTransaction rolls back. Any exception in the
                            // loop therefore discards every record of this crash.
                            database.setTransactionSuccessful();
                        } catch (Exception ignored) {
                            // 写入缓存失败时忽略
                        } finally {
                            dao.closeCursor(cursor);
                            if (database != null) {
                                try {
                                    // Wrapped in its own try, so a failure while ending the
                                    // transaction cannot escape the task.
                                    database.endTransaction();
                                } catch (Throwable ignored) {
                                }
                            }
                        }
                    }
                }
                // 每累计 5 次立即执行一次 CacheFlushTask
                if (++uploadCount >= 5) {
                    uploadCount = 0;
                    // Posted to the main thread with no delay. Because the counter was reset
                    // above, the next early flush needs five more crashes.
                    handler.postDelayed(new CacheFlushTask(CrashReporter2.this), 0L);
                }
                return Boolean.TRUE;
            }
        });
        executor.execute(future);
        try {
            // Blocks the crashing thread until the task finishes, so recording completes before
            // the previous handler runs.
            future.get();
        } catch (Exception ee) {
            // 记录失败时仍交给默认处理器
        } finally {
            // This runs in finally, so the crash reaches the previous handler whether recording
            // succeeded, failed or was interrupted. If no handler was set before, nothing more
            // happens here.
            if (defaultHandler != null) {
                defaultHandler.uncaughtException(t, e);
            }
        }
    }
}
