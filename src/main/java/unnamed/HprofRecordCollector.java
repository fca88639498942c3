/*
 * Holds the working state for a pass over a heap dump: the Hprof source, a heap graph, ids already
 * visited, collected records, a string table keyed by id, and the distinct depth values seen. The
 * two collections are updated together only through addRecord.
 */
package unnamed;

import com.kwai.koom.javaoom.common.KHeapFile;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class HprofRecordCollector {
    public KHeapFile.Hprof hprof;

    public HeapGraph heapGraph;
    public Set<Long> visitedIds = new HashSet<>();
    public List<HeapValueType> records = new ArrayList<>();
    public Map<Long, String> stringsById;
    public Set<Integer> recordTypes = new HashSet<>();

    public HprofRecordCollector(KHeapFile.Hprof hprof) {
        this.hprof = hprof;
    }

    /**
     * Duplicates are kept in records but collapse in recordTypes, so the set only says which
     * depths occurred.
     */
    public final void addRecord(HeapValueType heapValueType) {
        this.records.add(heapValueType);
        this.recordTypes.add(heapValueType.getDepth());
    }
}
