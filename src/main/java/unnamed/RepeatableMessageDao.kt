package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.vallenix.android.zebraenglish.mqtt.data.RepeatableMqttMessage

/**
 * The MQTT message-id store of MqttDatabase: a uniqId already seen is found by query; insert
 * records it again with a fresh updateTime; deleteOlderThan drops rows last updated before a time.
 */
@Dao
interface RepeatableMessageDao {

    @Query("SELECT * FROM mqtt_repeatable_messages WHERE uniqId = :uniqId LIMIT 1")
    suspend fun query(uniqId: String): RepeatableMqttMessage?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(message: RepeatableMqttMessage)

    @Query("DELETE FROM mqtt_repeatable_messages WHERE updateTime < :timestamp")
    suspend fun deleteOlderThan(timestamp: Long)
}
