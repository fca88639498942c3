/*
 * Stores and reads tracking event records in a TapDatabase for one appId, with each record's
 * concrete class choosing its table. Queries, updates and deletes run inside synchronized(lock),
 * so reads never overlap writes made through this object. saveRecords compares the database file
 * size with a limit for the appId. When that limit is reached, it calls deleteOldestEvents to
 * remove up to 100 records, TECH data first and BIZ only if needed, before insertEventsByClass
 * writes the batch grouped by class. All deletions pass through countRecords, which builds an "_id
 * in (...)" clause from the records' ids.
 */
package unnamed

import android.content.ContentValues
import com.heytap.baselib.database.ITapDatabase
import com.heytap.baselib.database.TapDatabase
import com.heytap.baselib.database.param.QueryParam
import com.oplus.nearx.track.TrackApi
import com.oplus.nearx.track.internal.common.DataType
import com.oplus.nearx.track.internal.storage.db.app.track.entity.TrackEventAllNet
import com.oplus.nearx.track.internal.storage.db.app.track.entity.TrackEventHashAllNet
import com.oplus.nearx.track.internal.storage.db.app.track.entity.TrackEventHashWifi
import com.oplus.nearx.track.internal.storage.db.app.track.entity.TrackEventRealTime
import com.oplus.nearx.track.internal.storage.db.app.track.entity.TrackEventWifi
import com.oplus.nearx.track.internal.utils.Logger
import java.io.File

/**
 *
 * 数据库操作的实现
 *
 *
 */
class TrackEventDaoImpl(val appId: Long, val database: TapDatabase,val databaseFile:File) : RecordQuery {
    // 用于防止查询线程与删除,插入线程的并发执行
    val lock = Any()

    /**
     *删除数据
     * @return 删除的条数，失败时为0
     */
    override fun countRecords(data: List<DataRecord>): Int {
        // The early return avoids building an empty id list for the delete clause.
        if (data.isEmpty()) {
            Logger.b(
                TrackUtils.logger,
                "TrackRecord",
                "appId=[${appId}], delete event data is null or empty.",
                null,
                null,
                12
            )

            return 0
        }
        synchronized(lock) {
            return try {
                val stringBuilder = StringBuilder()
                for (trackRecord in data) {
                    // For ids 3, 7 and 9 the builder holds "3,7,9,", and dropping the last
                    // character gives "_id in (3,7,9)".
                    stringBuilder.append(trackRecord._id)
                    stringBuilder.append(",")
                }
                // 拼接sql
                val substring =
                    stringBuilder.substring(0, stringBuilder.length - 1)

                // The table is taken only from the first record's class, so every id is matched
                // against that one table.
                database.delete(
                    "_id in ($substring)",
                    data[0]::class.java
                )

                // Returns the size of the input list rather than a count reported by the database;
                // any throwable gives 0.
                data.size
            } catch (e: Throwable) {
                0
            }
        }
    }

    override fun countByStatus(
        dataType: Int,
        tableClass: Class<out DataRecord>
    ): Int {
        synchronized(lock) {
            // Counts the rows of tableClass whose data_type equals dataType.
            return database.queryDataCount(
                tableClass,
                "data_type=$dataType"
            )
        }
    }

    override fun queryByTime(
        id: Long,
        count: Int,
        currentStatus: Int,
        tableClass: Class<out DataRecord>
    ): List<DataRecord>? {
        // Passing -1 as dataType makes queryByTimeAndLimit leave out the data_type condition.
        return queryByTimeAndLimit(
            id,
            count,
            -1,
            currentStatus,
            tableClass
        )
    }

    override fun countRecordByIds(
        recordIds: List<Long>,
        newStatus: Int,
        currentStatus: Int,
        tableClass: Class<out DataRecord>
    ): Int {
        // Returns the row count from the update, or 0 on any throwable; an empty id list makes the
        // substring call throw, which also ends in 0.
        synchronized(lock) {
            return try {
                val stringBuilder = StringBuilder()
                for (id in recordIds) {
                    stringBuilder.append(id)
                    stringBuilder.append(",")
                }
                val substring =
                    stringBuilder.substring(0, stringBuilder.length - 1)
                val contentValues = ContentValues()
                contentValues.put("event_cache_status", newStatus)
                database.update(
                    contentValues,
                    "_id in ($substring)",
                    tableClass
                )
            } catch (e: Throwable) {
                0
            }
        }
    }

    override fun queryByTimeAndLimit(
        id: Long,
        count: Int,
        dataType: Int,
        currentStatus: Int,
        clazz: Class<out DataRecord>
    ): List<DataRecord>? {
        Logger.b(
            TrackUtils.logger,
            "Track.TrackEventDaoImpl",
            "appId[$appId]  queryTrackMetaBeanList start, clazz=${clazz.simpleName}, eventCacheStatus:$currentStatus , dataType:$dataType",
            null,
            null,
            12
        )
        synchronized(lock) {
            val stringBuilder = StringBuilder()
            // With id=50, currentStatus=0 and dataType=1, the clause is "_id >= 50 AND
            // event_cache_status=0 AND data_type=1", ordered by _id ascending and limited to count
            // rows.
            stringBuilder.append("_id >= $id")
            stringBuilder.append(" AND ")
            stringBuilder.append("event_cache_status=$currentStatus")
            if (dataType != -1) {
                stringBuilder.append(" AND ")
                stringBuilder.append("data_type=$dataType")
            }
            return database.query(
                QueryParam(false, null, stringBuilder.toString(), null, null, null, "_id ASC", count.toString()),
                clazz
            )
        }
    }

    override fun saveRecords(datas: List<DataRecord>): Int {
        Logger.h(
            TrackUtils.logger,
            "Track.TrackEventDaoImpl",
            "insert ITrackEventList:${datas.size}",
            null,
            null,
            12
        )
        // An empty batch returns -1 before the lock is taken.
        if (datas.isEmpty()) return -1

        synchronized(lock) {
            // 先检查数据库是否满了,如果满了则删除最早的100条事件，再插入事件
            if (isDatabaseFull()) {
                Logger.h(
                    TrackUtils.logger,
                    "Track.TrackEventDaoImpl",
                    "There is not enough space left on the device to store events, so will " +
                            "delete 100 oldest events",
                    null, null, 12
                )
                // The batch is inserted only if at least one row was deleted; otherwise control
                // falls through to -1 and nothing is saved.
                val deleted = deleteOldestEvents(datas)
                if (deleted > 0) {
                    return insertEventsByClass(datas)
                }
            } else {
                return insertEventsByClass(datas)
            }
        }
        return -1
    }

    fun isDatabaseFull(): Boolean {
        if (this.databaseFile.exists()) {
            Logger.b(
                TrackUtils.logger,
                "Track.TrackEventDaoImpl",
                "database size is:" + this.databaseFile.length().toFloat() / (1024 * 1024) + 'M',
                null,
                null,
                12
            )
            // Compares the file length in bytes with the value p for this appId; a missing file
            // counts as not full.
            return this.databaseFile.length() >= TrackApi.w.a(this.appId)
                .p
        } else {
            return false
        }
    }

    /**
     * Each eventRecord has an eventClass represent which db table this record should be saved to
     * @param eventRecordList list to save
     *
     * @return return event records grouped by eventClass
     */
    fun groupByClass(
        eventRecordList: List<DataRecord>
    ): MutableMap<Class<out DataRecord>, MutableList<DataRecord>> {
        // Records keep their input order within each class group.
        val groupMap = mutableMapOf<Class<out DataRecord>, MutableList<DataRecord>>()
        eventRecordList.forEach { record ->
            val tableClass = record::class.java
            if (groupMap.containsKey(tableClass)) {
                groupMap[tableClass]!!.add(record)
            } else {
                groupMap[tableClass] = mutableListOf(record)
            }
        }
        return groupMap
    }

    fun deleteEventsWhere(
        count: Int,
        tableClass: Class<out DataRecord>,
        selection: String
    ): Int {
        return try {
            // Selects up to count rows matching selection, oldest event_time first, and deletes
            // them through countRecords. That call takes the same lock again, which JVM monitors
            // allow.
            database.query(
                QueryParam(false, null, selection, null, null, null, "event_time ASC", count.toString()),
                tableClass
            )?.let { countRecords(it) } ?: 0
        } catch (exception: Throwable) {
            0
        }
    }

    fun deleteOldestEvents(records: List<DataRecord>): Int {
        val classes = listOf(
            TrackEventHashWifi::class.java,
            TrackEventHashAllNet::class.java,
            TrackEventWifi::class.java,
            TrackEventAllNet::class.java,
            TrackEventRealTime::class.java
        )
        val deleteOldestCount = 100
        var deleteCount = 0
        // first delete TECH
        val startDelTech = android.os.SystemClock.elapsedRealtime()
        val whereClause = "data_type = ${DataType.TECH.value()}"
        // The first pass targets the incoming batch's own table, given by the first record's
        // class; the loop then skips that class so it is not queried twice.
        deleteCount += deleteEventsWhere(deleteOldestCount, records[0]::class.java, whereClause)
        var classIndex = 0
        // Each table is asked only for the remainder; if the first table yields 60 rows, the next
        // is limited to 40. The loop stops at 100 rows or after all five classes.
        while (deleteCount < deleteOldestCount && classIndex < classes.size) {
            if (classes[classIndex] != records[0]::class.java) {
                deleteCount += deleteEventsWhere(
                    deleteOldestCount - deleteCount,
                    classes[classIndex], whereClause
                )
            }
            classIndex++
        }
        Logger.b(
            TrackUtils.logger,
            "TrackRecord",
            "appId=[${appId}], deleted [${deleteCount}] TECH oldest events. 耗时:${android.os.SystemClock.elapsedRealtime() - startDelTech} ms",
            null,
            null,
            12
        )

        // if not enough, try to delete BIZ
        if (deleteCount < deleteOldestCount) {
            // The BIZ pass repeats the same table order with the count still missing from the TECH
            // pass.
            val startDelBiz = android.os.SystemClock.elapsedRealtime()
            val bizWhereClause = "data_type = ${DataType.BIZ.value()}"
            deleteCount += deleteEventsWhere(
                deleteOldestCount - deleteCount, records[0]::class.java, bizWhereClause
            )
            classIndex = 0
            while (deleteCount < deleteOldestCount && classIndex < classes.size) {
                if (classes[classIndex] != records[0]::class.java) {
                    deleteCount += deleteEventsWhere(
                        deleteOldestCount - deleteCount, classes[classIndex], bizWhereClause
                    )
                }
                classIndex++
            }

            Logger.b(
                TrackUtils.logger,
                "TrackRecord",
                "appId=[${appId}], deleted [${deleteCount}] BIZ oldest events. 耗时:${android.os.SystemClock.elapsedRealtime() - startDelBiz} ms",
                null,
                null,
                12
            )
        }
        // The result can be 0 when no TECH or BIZ rows match, and saveRecords then drops the
        // batch.
        return deleteCount
    }

    fun insertEventsByClass(records: List<DataRecord>): Int {
        try {
            var array: Array<Long>? = null
            // There is one insert per table, and array is overwritten each time, so only the last
            // group's result is kept.
            groupByClass(records).forEach { (_, entry) ->
                array =
                    database.insert(entry, ITapDatabase.InsertType.TYPE_INSERT_IGNORE_ON_CONFLICT)
                Logger.b(
                    TrackUtils.logger,
                    "Track.TrackEventDaoImpl",
                    "appId[$appId] insertTrackMetaBean array=${array?.get(0)}",
                    null, null, 12
                )
            }
            // Success is judged only by the first id of the last insert, where -1 means failure;
            // on success the input size is returned.
            return if (array != null && array!![0] != -1L) {
                return records.size
            } else {
                -1
            }
        } catch (exception: Throwable) {
        }
        // Any throwable during grouping or insertion also yields -1.
        return -1
    }
}
