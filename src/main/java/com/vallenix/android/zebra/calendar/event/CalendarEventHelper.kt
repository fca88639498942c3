/*
 * Manages one app-owned calendar in the Android Calendar provider and adds events with reminders
 * to it. addCalendarEvent is the entry path. It asks for read and write calendar permissions at
 * runtime. It then probes the provider with checkPermissions, which creates a calendar under a
 * separate probe account, writes a test event, reads it back through the instances table and
 * deletes that calendar, to learn which access really works. When the probe passes, an event whose
 * title already appears in its time window is skipped; otherwise the app calendar is found or
 * created and the event plus an alert reminder are inserted. Provider calls catch exceptions into
 * logs and report failure as -1 ids, false or Result.failure.
 */
package com.vallenix.android.zebra.calendar.event

import android.Manifest
import android.content.ContentProviderOperation
import android.content.ContentProviderResult
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.graphics.Color
import android.net.Uri
import android.provider.CalendarContract

import com.vallenix.android.zebraenglish.util.RxTipPermissions
import com.vallenix.android.zebraenglish.zebralifeycle.activitylifecycle.CommonTag
import com.zebra.android.common.base.YtkActivity
import com.zebra.android.lib.libCommon.LibCommonConfigManager
import com.zebra.curry.resources.LangUtils
import com.zebra.lib.log.tags.ContainerTag

import kotlin.coroutines.resume

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

import unnamed.Logger4
import unnamed.AppContextProvider
import unnamed.StringProvider
import unnamed.R

/**
 * A singleton whose config-derived fields are read once, when the object is first used, so later
 * config changes are not picked up.
 */
object CalendarEventHelper {

    /**
     * The application context serves every ContentResolver call here, so no Activity is held; it
     * is resolved lazily on first use.
     */
    private val context: Context by lazy {
        AppContextProvider.getAppContext()
    }

    /**
     * Used for the add-flow logs, while the provider helpers log under the fixed "CalendarEvent"
     * tag.
     */
    fun getLogger(): Logger4.Tree {
        // no function tag is given, so the last part of the tag is "null"
        return Logger4.tag("${CommonTag.Calendar.tag}-${ContainerTag.NativeContainer.tag}-null")
    }

    /**
     * The strings below come from this config: primaryText names the probe account, tertiaryText
     * serves as both account name and calendar name, quaternaryText is the account type and
     * secondaryText the time zone id.
     */
    private val calendarConfig: StringProvider = LibCommonConfigManager.config.calendarConfig

    //一个用来寻找哪些要删除的identifier
    private val syncAccountName: String = calendarConfig.primaryText

    private val accountName: String =  calendarConfig.tertiaryText

    private val accountType:  String = calendarConfig.quaternaryText

    private val calendarName: String = calendarConfig.tertiaryText

    private val calendarDisplayName: String = LangUtils.formatString(R.string.zebra_calendar)

    /**
     * The owner equals the account name, so queries that match on account name, type and owner
     * find the calendars that createCalendar builds with its defaults.
     */
    private val ownerAccount: String = accountName

    private val timeZoneId: String = calendarConfig.secondaryText

    /**
     * Parsed once and used as the default color of every calendar that createCalendar makes.
     */
    private val calendarColor: Int = Color.parseColor("#60c15b")

    /**
     * Deletes the calendar defined by the calId
     * @param calId
     * @return number deleted
     */
    private fun deleteCalendar(calId: Long): Int {
        // Deleting by row URI targets exactly one calendar row; the result is the provider's
        // count, or 0 when nothing matched or the call threw.
        val deleteUri = ContentUris.withAppendedId(CalendarContract.Calendars.CONTENT_URI, calId)
        var deleted = 0
        kotlin.runCatching {
            deleted = context.contentResolver.delete(deleteUri, null, null)
        }.onFailure {
            Logger4.tag("CalendarEvent").error(it, "deleteCal: onFailure ")
        }
        Logger4.tag("CalendarEvent").info("deleteCal deleted: $deleted")
        return deleted
    }

    /**
     * Turns an insert-result URI into its row id: a URI ending in "/42" gives 42. A null URI, a
     * missing last segment or a non-numeric segment (the NumberFormatException is caught) all give
     * -1, which every caller treats as failure.
     */
    private fun uriToId(eventUri: Uri?): Long {
        return runCatching {
            eventUri?.lastPathSegment?.let {
                eventUri.lastPathSegment!!.toLong()
            } ?: -1
        }.onFailure {
            Logger4.tag("CalendarEvent").error(it, "Uri to id onFailure: ")
        }.getOrDefault(-1L)
    }

    /**
     * Builds the event values, inserts them and returns the new event id or -1; timeZoneId
     * defaults to the configured zone and is set as both the start zone and the end zone.
     */
    private fun insertEvent(
        calendarId: Long,
        startTime: Long,
        endTime: Long,
        title: String,
        description: String = "",
        location: String = "",
        recurrenceRule: String = "",
        timeZoneId: String? = this.timeZoneId
    ): Long {
        val event = ContentValues()
        event.put(CalendarContract.Events.DTSTART, startTime)
        // A one-off event gets a fixed end, while a recurring one gets a duration in seconds
        // instead; for example, start 0 and end 3600000 ms give "P3600S".
        if (recurrenceRule.isEmpty()) {
            event.put(CalendarContract.Events.DTEND, endTime)
        } else {
            event.put(CalendarContract.Events.DURATION, "P${(endTime - startTime) / 1000}S")
        }
        event.put(CalendarContract.Events.TITLE, title)
        event.put(CalendarContract.Events.DESCRIPTION, description)
        event.put(CalendarContract.Events.CALENDAR_ID, calendarId)
        event.put(CalendarContract.Events.EVENT_LOCATION, location)
        event.put(CalendarContract.Events.EVENT_TIMEZONE, timeZoneId)
        event.put(CalendarContract.Events.EVENT_END_TIMEZONE, timeZoneId)
        // RRULE is written only when it is non-empty, so a blank rule yields a single,
        // non-repeating event.
        if (recurrenceRule.isNotEmpty()) {
            event.put(CalendarContract.Events.RRULE, recurrenceRule)
        }
        var uri: Uri? = null
        kotlin.runCatching {
            uri = context.contentResolver.insert(CalendarContract.Events.CONTENT_URI, event)
        }.onFailure {
            Logger4.tag("CalendarEvent").error(it, "addEvent: insert error ")
        }
        val eventId = uriToId(uri)
        Logger4.tag("CalendarEvent").info("addEvent eventId: $eventId")
        return eventId
    }

    /**
     * Creates a calendar and returns its id or -1; every parameter defaults to a config field, so
     * callers override only what differs, as checkPermissions does with the account name.
     */
    private fun createCalendar(
        accountName: String = this.accountName,
        accountType: String = this.accountType,
        calendarName: String = this.calendarName,
        calendarDisplayName: String = this.calendarDisplayName,
        ownerAccount: String = this.ownerAccount,
        calendarTimeZoneId: String = this.timeZoneId,
        calendarColor: Int = this.calendarColor
    ): Long {

        var uri: Uri?= null
        var calendarUri = CalendarContract.Calendars.CONTENT_URI
        // Inserting calendar rows goes through the sync-adapter flag plus the matching account
        // name and type; these query values must equal the ones placed in the content values
        // below.
        calendarUri = calendarUri.buildUpon().run {
            appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
            appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, accountName)
            appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, accountType)
            build()
        }
        val value = ContentValues().apply {
            put(CalendarContract.Calendars.ACCOUNT_NAME, accountName)
            put(CalendarContract.Calendars.ACCOUNT_TYPE, accountType)
            put(CalendarContract.Calendars.NAME, calendarName)
            put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, calendarDisplayName)
            put(CalendarContract.Calendars.CALENDAR_COLOR, calendarColor)
            // Root access, synced events and alert reminders let this calendar accept the events
            // and the reminder rows that addEvent writes.
            put(
                CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL,
                CalendarContract.Calendars.CAL_ACCESS_ROOT
            )
            put(CalendarContract.Calendars.OWNER_ACCOUNT, ownerAccount)
            put(CalendarContract.Calendars.SYNC_EVENTS, 1)
            put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, calendarTimeZoneId)
            put(
                CalendarContract.Calendars.ALLOWED_REMINDERS,
                CalendarContract.Reminders.METHOD_ALERT
            )
            put(
                CalendarContract.Calendars.ALLOWED_AVAILABILITY,
                CalendarContract.Events.AVAILABILITY_FREE
            )
            put(
                CalendarContract.Calendars.ALLOWED_ATTENDEE_TYPES,
                CalendarContract.Attendees.TYPE_OPTIONAL
            )
        }
        kotlin.runCatching {
            uri = context.contentResolver.insert(calendarUri, value)
        }.onFailure {
            Logger4.tag("CalendarEvent").error(it, "createCal: onFailure")
        }
        // apply keeps the id as the return value and logs it on the way out.
        return uriToId(uri).apply {
            Logger4.tag("CalendarEvent").debug("createCal: id=$this timeZoneId: $calendarTimeZoneId")
        }
    }

    /**
     * @return calendarId, if not existed, return -1
     */
    private fun queryCalendarId(
        accountName: String? = this.accountName,
        accountType: String? = this.accountType,
        ownerAccount: String? = this.ownerAccount
    ): Long {
        // Starts at -1, so an empty result, a null cursor or a failed query all report "not
        // found".
        var calId: Long = -1

        val PROJECTION_ID_INDEX = 0

        var calCursor: Cursor? = null

        // Run query
        kotlin.runCatching {
            calCursor = context.contentResolver.query(
                CalendarContract.Calendars.CONTENT_URI,
                arrayOf(CalendarContract.Calendars._ID),
                "((" + CalendarContract.Calendars.ACCOUNT_NAME + " = ?) AND ("
                        + CalendarContract.Calendars.ACCOUNT_TYPE + " = ?) AND ("
                        + CalendarContract.Calendars.OWNER_ACCOUNT + " = ?))",
                arrayOf(accountName, accountType, ownerAccount),
                null
            )
            // Only the first matching row is read; if several calendars share the account, type
            // and owner, whichever row the provider returns first wins.
            calCursor?.let { cursor ->
                if (cursor.count > 0 && cursor.moveToNext()) {
                    calId = cursor.getLong(PROJECTION_ID_INDEX)
                    Logger4.tag("CalendarEvent").debug("queryCal: calId=$calId")
                }
            }
        }.onFailure {
            Logger4.tag("CalendarEvent").error(it, "queryCal: error ")
        }.also {
            kotlin.runCatching {
                calCursor?.close()
            }.onFailure {
                Logger4.tag("CalendarEvent").error(it, "queryCal: cursor close error ")
            }
        }
         return calId
    }

    /**
     * Finds or creates the app calendar, inserts the event and attaches one alert reminder, all on
     * the IO dispatcher. Returns true only when the reminder row is created; if the event is
     * inserted but the reminder insert fails, the event stays in the calendar and false is
     * returned.
     */
    suspend fun addEvent(
        start: Long,
        end: Long,
        title: String,
        description: String,
        location: String,
        recurrenceRule: String,
        remindMinuteBeforeStart: Int
    ): Boolean {
        return withContext(Dispatchers.IO) {
            var calId = queryCalendarId()
            // No app calendar exists yet, so one is created; if creation fails too, calId stays -1
            // and the insert below is expected to fail and return false.
            if (calId == -1L) {
                calId = createCalendar()
            }

            val eventId = insertEvent(
                calendarId = calId,
                startTime = start,
                endTime = end,
                title = title,
                description = description,
                location = location,
                recurrenceRule = recurrenceRule
            )
            if (eventId == -1L) {
                return@withContext false
            }
            var remindId = -1L

            //添加提醒信息
            val value = ContentValues().apply {
                // Minutes before DTSTART at which the alert fires; for example, 10 means ten
                // minutes before the event starts.
                put(CalendarContract.Reminders.MINUTES, remindMinuteBeforeStart)
                put(CalendarContract.Reminders.EVENT_ID, eventId)
                put(
                    CalendarContract.Reminders.METHOD,
                    CalendarContract.Reminders.METHOD_ALERT
                )
            }
            var uri: Uri? = null
            kotlin.runCatching {
                uri = context.contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, value)
            }.onFailure {
                Logger4.tag("CalendarEvent").error(it, "addRemind: onFailure")
            }
            remindId = uriToId(uri)
            Logger4.tag("CalendarEvent").debug("addRemind: remindId=$remindId")

            return@withContext remindId != -1L
        }
    }

    /**
     * Adapts CalendarEventInfo to the public addEvent, turning a null title, description or
     * location into an empty string; recurrenceRule and remindTimeBeforeStart are passed through
     * as given.
     */
    private suspend fun addEvent(info: CalendarEventInfo): Boolean {
        info.run {
            val r = addEvent(
                startTime,
                endTime,
                title ?: "",
                desc ?: "",
                location ?: "",
                recurrenceRule,
                remindTimeBeforeStart
            )
            getLogger().log("suspendAddEvent ${info.title} event add success:${r}")
            return r
        }
    }

    /**
     * Runs the provider probe and turns its result into a request code for the caller's dialog:
     * 128 when nothing works, 32 when writing is missing (READ_ONLY) and 64 when reading is
     * missing (WRITE_ONLY). Returns true only for ALL; in every other case it shows the dialog
     * when the code is non-zero and returns false.
     */
    private suspend fun checkCalendarUsable(showPermissionAlertDialog: (setDoReqCode: Int) -> Unit): Boolean {
        val permission = checkPermissions()
        getLogger().log("tryAddCalenderEvent checkPermissions:${permission}")
        var doReqCode: Int = 0
        // 请求码：32 写权限，64 读权限，128 读写权限
        when (permission) {
            CalenderPermission.ALL -> {
                getLogger().log("tryAddCalenderEvent suspendAddEvent")
                return true
            }
            CalenderPermission.NONE -> doReqCode = 128
            CalenderPermission.READ_ONLY -> doReqCode = 32
            CalenderPermission.WRITE_ONLY -> doReqCode = 64
        }
        getLogger().log("tryAddCalenderEvent showPermissionAlertDialog requestCode:$doReqCode")
        if (doReqCode != 0) {
            showPermissionAlertDialog(doReqCode)
        }

        return false

    }

    /**
     * Infers real access from side effects rather than from granted permissions. The steps run in
     * a fixed order: find or create the probe calendar, insert a test event, read it back, then
     * delete the calendar. The first step that fails decides the result returned.
     */
    suspend fun checkPermissions(): CalenderPermission {
        return withContext(Dispatchers.IO) {
            // Only the account name is overridden; the account type and owner keep their defaults,
            // matching what createCalendar writes below.
            val syncCalId = queryCalendarId(syncAccountName)
            //检查是否有同步日历


            val hasSyncCal = if (syncCalId == -1L) {
                createCalendar(accountName = syncAccountName)
            } else syncCalId
            // The probe calendar was neither found nor created. An existing app calendar still
            // shows that reads work, so the result is READ_ONLY; otherwise it is NONE.
            if (hasSyncCal == -1L) {
                //检查是否已有本应用的日历
                val hasAppCalId = queryCalendarId() != -1L
                return@withContext if (hasAppCalId) {
                    CalenderPermission.READ_ONLY
                } else {
                    CalenderPermission.NONE
                }
            }


            //写权限
            //是否有同步账户的成功写权限
            val hasSyncEventId = insertEvent(calendarId = hasSyncCal, 1, 2,
                "___calender_event_check_title")
            // The test event spans epoch milliseconds 1 to 2, far from any real event, so the
            // instance query over the same window sees only probe data; a failed insert means
            // writes are blocked.
            if (hasSyncEventId == -1L) {
                return@withContext CalenderPermission.READ_ONLY
            }

            //检查是否有成功删除的能力，如果有，说明，权限没有问题
            val instances = queryInstances(1, 2)
            // The event was written but cannot be read back through the instances table, so
            // reading is the part that fails.
            if (!instances.contains(hasSyncEventId)) {
                return@withContext CalenderPermission.WRITE_ONLY
            }
            // Deleting the whole probe calendar removes the probe data; after a successful run the
            // next call finds no probe calendar and creates it again.
            val deleted =  deleteCalendar(hasSyncCal)
            if (deleted <= 0) {
                //这里删除不了，则认为read权限有问题
                return@withContext CalenderPermission.READ_ONLY
            }

            return@withContext CalenderPermission.ALL
        }
    }

    /**
     * Returns the event ids of all instances, from any calendar, that overlap startTime to endTime
     * in ms. The list is empty when there are no rows or the query throws; the error is only
     * printed.
     */
    private fun queryInstances(startTime: Long, endTime: Long): List<Long> {
        val eventIds: MutableList<Long> = java.util.ArrayList()
        val builder = CalendarContract.Instances.CONTENT_URI.buildUpon()
        // The instances URI takes the begin time and then the end time as path segments, so the
        // order of these two appends matters.
        ContentUris.appendId(builder, startTime)
        ContentUris.appendId(builder, endTime)

        var calCursor: Cursor? = null

        kotlin.runCatching {
            calCursor = context.contentResolver.query(
                builder.build(),
                arrayOf(CalendarContract.Instances.EVENT_ID),
                null, null, null
            )
            calCursor?.let { cursor ->
                if (cursor.count > 0) {
                    while (cursor.moveToNext()) {
                        eventIds.add(cursor.getLong(0))
                    }
                }
            }
        }.onFailure {
            it.printStackTrace()
        }.also {
            kotlin.runCatching {
                calCursor?.close()
            }.onFailure {
                Logger4.tag("CalendarEvent").error(it, "queryInstance: cursor close error ")
            }
        }
        return eventIds
    }

    /**
     * Reports whether any instance in the window, from any calendar the provider exposes, has
     * exactly this title; the app calendar's existence only gates whether the check runs.
     */
    suspend fun hasEvent(start: Long, end: Long, title: String?): Boolean {
        return withContext(Dispatchers.IO) {
            val hasSyncCal = queryCalendarId()
            //检查是否有同步日历

            if (hasSyncCal == -1L) {
                return@withContext false
            }
            //创建查询时间区域，获取所有事件 可以过滤 日历 全天 事件
            val titles: MutableList<String> = java.util.ArrayList()
            val builder = CalendarContract.Instances.CONTENT_URI.buildUpon()
            ContentUris.appendId(builder, start)
            ContentUris.appendId(builder, end)

            var calCursor: Cursor? = null

            kotlin.runCatching {
                calCursor = context.contentResolver.query(
                    builder.build(),
                    arrayOf(
                        CalendarContract.Instances.EVENT_ID,
                        CalendarContract.Instances.TITLE
                    ),
                    null, null, null
                )
                calCursor?.let { cursor ->
                    if (cursor.count > 0) {
                        while (cursor.moveToNext()) {
                            val title = cursor.getString(1)
                            titles.add(title)
                        }
                    }
                }
            }.onFailure {
                it.printStackTrace()
            }.also {
                kotlin.runCatching {
                    calCursor?.close()
                }.onFailure {
                    Logger4.tag("CalendarEvent").error(it, "queryInstance: cursor close error ")
                }
            }
            // An exact, case-sensitive match on one title in the window is enough to count as
            // existing.
            titles.any {
                it == title
            }
        }
    }

    /**
     * Passes info's start, end and title to the public hasEvent and returns its answer unchanged.
     */
    private suspend fun hasEvent(info: CalendarEventInfo): Boolean {
        info.run {
            val r = hasEvent(startTime, endTime, title)
            getLogger().log("suspendAddEvent ${info.title} event alreadySet")
            return r
        }
    }

    /**
     * Suspends until the runtime prompt has answered both permissions, then resumes once: with
     * success only if both were granted. Each denial shows the caller's dialog, with 32 for write
     * or 64 for read, before the final result is known.
     */
    private suspend fun requestCalendarPermissions(
        activity: YtkActivity,
        showPermissionAlertDialog: (setDoReqCode: Int) -> Unit
    ): Result<Unit> {
        return suspendCancellableCoroutine {
            getLogger().log("calendarEvent request permissions")
            // These counters are captured by the subscriber. requestEach emits one result per
            // requested permission, so processCount reaching 2 means both answers have arrived.
            var processCount = 0
            var grantCount = 0
            activity.safeRxPermission {
                RxTipPermissions(activity)
                    .requestEach(
                        Manifest.permission.WRITE_CALENDAR,
                        Manifest.permission.READ_CALENDAR
                    )
                    .subscribe { permission ->
                        getLogger().log("calendarEvent request each permission $permission")
                        processCount++
                        if (!permission.granted) {
                            //展示弹窗，引导用户开启权限
                            var setDoReqCode: Int = 0
                            when (permission.name) {
                                Manifest.permission.WRITE_CALENDAR -> {
                                    setDoReqCode = 32
                                }
                                Manifest.permission.READ_CALENDAR -> {
                                    setDoReqCode = 64
                                }
                            }
                            if (setDoReqCode != 0) {
                                showPermissionAlertDialog(setDoReqCode)
                            }
                        } else {
                            grantCount++
                        }
                        // The continuation is resumed only at the second result; if fewer results
                        // are emitted, the caller stays suspended.
                        if (processCount == 2) {
                            if (grantCount == 2) {
                                getLogger().log("calendarEvent permissions granted, invoke success callback")
                                it.resume(Result.success(Unit))
                            } else {
                                getLogger().debug("calendarEvent permissions not all granted, invoke fail callback")
                                it.resume(Result.failure(IllegalAccessException("calendarEvent permissions not all granted, invoke fail callback")))
                            }
                        }
                    }
            }
        }
    }

    /**
     * Screen-facing entry point whose steps run in order and stop at the first failure: runtime
     * permissions, provider probe, duplicate check, insert. An event whose title already exists in
     * its window counts as success without anything being written.
     */
    suspend fun addCalendarEvent(activity: YtkActivity, showPermissionAlertDialog: (setDoReqCode: Int) -> Unit, info: CalendarEventInfo): Result<Unit> {
        val requestPermission: Result<Unit> = requestCalendarPermissions(activity, showPermissionAlertDialog)
        if (requestPermission.isFailure) {
            return requestPermission
        }
        val checkCalendarUsable = checkCalendarUsable(showPermissionAlertDialog)
        if (!checkCalendarUsable) {
            return Result.failure(IllegalStateException("calendar unusable!"))
        }
        val hasEvent = hasEvent(info)
        if (hasEvent) {
            return Result.success(Unit)
        }
        val success = addEvent(info)
        return if (success) {
            Result.success(Unit)
        } else {
            Result.failure(IllegalStateException("calendar add failed"))
        }
    }

    /**
     * Deletes the first calendar that matches the default account, type and owner; returns false
     * when none exists or the provider deleted nothing.
     */
    private suspend fun deleteFirstCal(): Boolean {
        return withContext(Dispatchers.IO) {
            val calId = queryCalendarId()
            if (calId == -1L) {
                return@withContext false
            }
            deleteCalendar(calId) > 0
        }
    }

    /**
     * Compares only the first instance the provider returns in the window, from any calendar,
     * against title; with no instances eventTitle stays null, so the result is false.
     */
    private suspend fun isfirstEventMatched(title: String, start: Long, end: Long) : Boolean {
        return withContext(Dispatchers.IO) {
            if (queryCalendarId() == -1L) {
                return@withContext false
            }

            //创建查询时间区域，获取所有事件 可以过滤 日历 全天 事件
            var eventId = -1L
            var eventTitle: String? = null
            val builder = CalendarContract.Instances.CONTENT_URI.buildUpon()
            ContentUris.appendId(builder, start)
            ContentUris.appendId(builder, end)

            var calCursor: Cursor? = null
            kotlin.runCatching {
                calCursor = context.contentResolver.query(
                    builder.build(),
                    arrayOf(
                        CalendarContract.Instances.EVENT_ID,
                        CalendarContract.Instances.TITLE
                    ),
                    null, null, null
                )
                calCursor?.let { cursor ->
                    if (cursor.count > 0 && cursor.moveToNext()) {
                        eventId = cursor.getLong(0)
                        Logger4.tag("CalendarEvent").log("queryInstance eventId=$eventId")
                        eventTitle = cursor.getString(1)
                    }
                }

            }.onFailure {
                it.printStackTrace()
            }.also {
                kotlin.runCatching {
                    calCursor?.close()
                }.onFailure {
                    Logger4.tag("CalendarEvent").error(it, "queryInstance: cursor close error ")
                }
            }

            title == eventTitle
        }
    }

    /**
     * Collects every calendar that matches the default account, type and owner, then deletes them
     * all in one batch. Returns true only when the batch reports a count for each calendar;
     * returns false when no calendar matched or the batch threw.
     */
    private suspend fun deleteAllCals(): Boolean {
        return withContext(Dispatchers.IO) {

            val calendars: MutableList<Long> = ArrayList()
            val PROJECTION_ID_INDEX = 0
            val accountName: String = this@CalendarEventHelper.accountName
            val accountType = this@CalendarEventHelper.accountType
            val ownerName = this@CalendarEventHelper.ownerAccount

            var cursor: Cursor? = null
            kotlin.runCatching {
               cursor = context.contentResolver.query(
                    CalendarContract.Calendars.CONTENT_URI,
                    arrayOf(CalendarContract.Calendars._ID),
                    "((" + CalendarContract.Calendars.ACCOUNT_NAME + " = ?) AND ("
                            + CalendarContract.Calendars.ACCOUNT_TYPE + " = ?) AND ("
                            + CalendarContract.Calendars.OWNER_ACCOUNT + " = ?))",
                    arrayOf<String?>(accountName, accountType, ownerName),
                    null
                )
                cursor?.let {
                    if (it.count > 0) {
                        while (it.moveToNext()) {
                            calendars.add(it.getLong(PROJECTION_ID_INDEX))
                        }
                    }
                }

            }.onFailure {
                Logger4.tag("CalendarEvent").error(it, "queryAllCal: error")
            }.also {
                // Here a close error is dropped without logging, unlike in the other queries.
                kotlin.runCatching {
                    cursor?.close()
                }
            }

            if (calendars.isEmpty()) {
                return@withContext false
            }

            // One delete operation per calendar row; the list is created as java.util.ArrayList,
            // so the cast passed to applyBatch below succeeds.
            val operations: MutableList<ContentProviderOperation> = java.util.ArrayList()
            for (cal in calendars) {
                operations.add(
                    ContentProviderOperation.newDelete(
                        ContentUris.withAppendedId(CalendarContract.Calendars.CONTENT_URI, cal)
                    ).build())
            }
            var result: Array<ContentProviderResult>? = null
            kotlin.runCatching {
                result =
                    context.contentResolver.applyBatch(CalendarContract.AUTHORITY, operations as java.util.ArrayList<ContentProviderOperation>)
            }.onFailure {
                Logger4.tag("CalendarEvent").error(it, "deleteAllCal: onFailure ")
            }

            // Counts the results that carry a non-null count; for example, 3 calendars with 3
            // counted results give true. A thrown batch leaves result null, which counts as 0 and
            // gives false.
            val deleteCount: Int = result?.filterNotNull()?.filter { it.count != null }?.size ?: 0
            Logger4.tag("CalendarEvent").info("deleteAllCal deleteCount:$deleteCount")
            return@withContext deleteCount == calendars.size

        }

    }

    /**
     * Non-suspending wrapper for Java callers; it launches on GlobalScope and discards the
     * Boolean, so the caller never learns whether the deletion worked.
     */
    fun deleteAllCalsJava() {
        GlobalScope.launch {
            deleteAllCals()
        }
    }

}
