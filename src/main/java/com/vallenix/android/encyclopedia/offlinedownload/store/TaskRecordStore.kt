/*
 * Keeps download task records for the signed-in user in a keyed table, each stored under "task_"
 * plus its serialized TaskKey. Single reads and writes go straight through the prefixed store.
 * getAll lists the user's keys, rebuilds a TaskKey from each and reads the matching record back;
 * removeByPack works on getAll's result.
 */
package com.vallenix.android.encyclopedia.offlinedownload.store

import com.vallenix.android.encyclopedia.offlinedownload.data.StoredTaskRecord
import com.vallenix.android.encyclopedia.offlinedownload.data.TaskKey
import com.zebra.service.account.AccountServiceApi
import unnamed.DownloadTables
import unnamed.KeyedValues
import unnamed.LegacyBaseFragment
import unnamed.PrefIdTable
import unnamed.PrefixedKeyedValues
import unnamed.UserIdHolder

object TaskRecordStore : LegacyBaseFragment(), UserIdHolder {
    /**
     * The store derives each record's key from its own taskKey.
     */
    @JvmField
    val store: KeyedValues<String, StoredTaskRecord> = PrefixedKeyedValues<String, StoredTaskRecord>(
        this,
        "task_",
        StoredTaskRecord::class.java
    ) { it.taskKey.serialize() }

    override fun getTable(): PrefIdTable = DownloadTables.tableProvider.getPrefIdTable(DownloadTables.taskTableInfo.name)

    /**
     * Rows are scoped by the current account's user id, so results follow whoever is signed in.
     */
    override fun getId(): Int = AccountServiceApi.userLogic.userId

    fun getRecord(taskKey: TaskKey): StoredTaskRecord? {
        return store.get(taskKey.serialize())
    }

    fun getAll(): List<StoredTaskRecord> {
        val id = getId()
        val table = getTable()
        // Selects every key stored for this user id, not only task keys, hence the prefix filter
        // below.
        val keys = table.query(table.selectSql("key", String.format("%s=?", "id"), null, 0), table.stringReader, id)
        return keys.asSequence().filter { key ->
            key.startsWith("task_")
        }.mapNotNull { fullKey ->
            // Stored keys are "task_" + "<long>|<long>|<text>|<text>"; parse them back into a TaskKey
            val unprefixedKey = fullKey.removePrefix("task_")
            val unprefixedKeyParts = unprefixedKey.split('|')
            val taskKey = when {
                unprefixedKeyParts.size == 4 -> {
                    val categoryId = unprefixedKeyParts[0].toLongOrNull()
                    val packId = unprefixedKeyParts[1].toLongOrNull()
                    val scopeType = unprefixedKeyParts[2].takeIf { it.isNotEmpty() }
                    val taskType = unprefixedKeyParts[3].takeIf { it.isNotEmpty() }
                    // Keys with other than four parts, a non-numeric id or an empty text part are
                    // skipped; "task_3|7|book|full" gives TaskKey(3, 7, "book", "full").
                    if (categoryId != null && packId != null && scopeType != null && taskType != null) {
                        TaskKey(categoryId, packId, scopeType, taskType)
                    } else {
                        null
                    }
                }
                else -> null
            }
            // Records missing for a parsed key come back null and are dropped by mapNotNull.
            taskKey?.let { store.get(it.serialize()) }
        }.toList()
    }

    /**
     * Writes null under the key of every listed record whose packId matches.
     */
    fun removeByPack(packId: Long) {
        getAll().asSequence().map { it.taskKey }.filter { it.packId == packId }.forEach { key ->
            store.put(key.serialize(), null)
        }
    }

    fun saveRecord(record: StoredTaskRecord) {
        store.put(record.taskKey.serialize(), record)
    }
}
