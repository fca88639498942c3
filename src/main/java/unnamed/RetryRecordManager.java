/*
 * Stores log events as JSON under generated ids and falls back to the in-memory pendingRecords map
 * when the storage write throws. flush repeats rounds: it loads stored and pending records, hands
 * them to the uploader, and deletes the ids the uploader returns. It stops once a round is not
 * both fully uploaded and as large as policy.getOldListSize(). log and flush swallow every
 * Throwable, so callers never see a failure.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import org.json.JSONException;

public class RetryRecordManager implements FrogLogApi
{
    public final ListDiffCallback policy;

    public final ReportBatch storage;

    public final UploadSink uploader;

    /**
     * Holds only records whose storage write failed. saveRecord keeps it at about 1024 entries,
     * and removeRecords deletes uploaded ids from it.
     */
    public final Map<String, String> pendingRecords;
    public final Random random;

    public RetryRecordManager(ReportBatch storage, UploadSink uploader, ListDiffCallback policy) {
        this.pendingRecords = new HashMap<>();
        this.random = new Random();
        this.storage = storage;
        this.uploader = uploader;
        this.policy = policy;
    }

    @Override
    public void log(LogEvent logEvent) {
        try {
            saveRecord(logEvent);
        }
        catch (Throwable unused) {
        }
    }

    public final void saveRecord(LogEvent logEvent) {
        String recordJson = null;
        try {
            recordJson = logEvent.toJson();
        }
        catch (JSONException unused) {
        }
        // A null or empty JSON string, including the case where toJson threw, is dropped without
        // being saved.
        if (TextUtils.isEmpty(recordJson)) {
            return;
        }
        // Ids look like "<millis>-<random int>", and the random part may be negative. Because ids
        // sort as strings, "lowest" follows time only while the millisecond counts have the same
        // number of digits.
        String id = String.format(Locale.CHINA, "%d-%d", System.currentTimeMillis(), this.random.nextInt());

        boolean saved = true;
        try {
            storage.put(id, recordJson);
        }
        catch (Exception unused) {
            saved = false;
        }

        if(!saved) {
            Map<String, String> localPendingMap = this.pendingRecords;
            // when the in-memory fallback is full, drop the entries with the lowest ids
            if (localPendingMap != null && localPendingMap.size() >= 1024) {
                List<String> idList = new ArrayList<>(localPendingMap.keySet());
                Collections.sort(idList);

                // Removes the first 102 ids in sorted order: with 1024 pending, 922 remain, and
                // the put below brings the count to 923.
                for (int pendingRecordIndex = 0; pendingRecordIndex < idList.size() && pendingRecordIndex < 102 && pendingRecordIndex < 1024; ++pendingRecordIndex) {
                    localPendingMap.remove(idList.get(pendingRecordIndex));
                }
            }
            // Runs whether or not trimming happened.
            this.pendingRecords.put(id, recordJson);
        }

    }

    /**
     * Merges stored and pending records. Storage returns up to getOldListSize() entries; pending
     * ids already in that result are dropped so each id appears once, and the remaining pending
     * entries are appended after the stored ones. If storage throws, only the pending records are
     * returned.
     */
    public final List<Pair<String, String>> loadRecords() {
        Map<String, String> idMap = new HashMap<>();
        List<Pair<String, String>> queried;
        idMap.putAll(this.pendingRecords);
        try {
            queried = storage.query(policy.getOldListSize(), false);
        }
        catch (Exception exception) {
            queried = new LinkedList<>();
        }
        for (Pair<String, String> keyValue : queried) {
            idMap.remove(keyValue.first);
        }
        Set<Map.Entry<String, String>> entrySet = idMap.entrySet();
        for (Map.Entry<String, String> entry : entrySet) {
            queried.add(new Pair<>(entry.getKey(), entry.getValue()));
        }
        return queried;
    }

    /**
     * Deletes from memory first, then from storage while holding the lock on the storage object,
     * so other code locking that object does not run at the same time as the delete.
     */
    public final void removeRecords(Collection<String> collection) {
        if (collection.isEmpty())
            return;
        for (String id : collection) {
            this.pendingRecords.remove(id);
        }
        ReportBatch keyValueStorage = this.storage;
        synchronized(keyValueStorage) {
            keyValueStorage.helper.deleteKeys(collection);
        }
    }

    @Override
    public void flush() {
        try {
            List<Pair<String, String>> entries = loadRecords();
            while (!entries.isEmpty()) {
                // The casts to FrogUploader and HashSet throw ClassCastException for any other
                // types; the outer catch swallows it and the flush ends.
                Collection<String> collection = ((FrogUploader)this.uploader).uploadGroupedEvents(entries);
                removeRecords(collection);

                HashSet<String> uploadedIds = (HashSet<String>) collection;
                // With a batch size of 50, uploading 50 of 50 loads another round, while 30 of 30
                // or 48 of 50 stops the flush.
                if(uploadedIds.size() != entries.size() || uploadedIds.size() < policy.getOldListSize()) {
                    return;
                }
                entries = loadRecords();
            }

        } catch (Throwable throwable) {
        }
    }
}
