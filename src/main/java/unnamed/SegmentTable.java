/*
 * Keeps a list of four-long records and moves it to and from an okio stream as 32-byte big-endian
 * entries. read replaces the list with count entries from a source. write rebuilds the list by
 * splitting a length into segments, then emits every entry to a sink.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;

import org.jetbrains.annotations.NotNull;

public final class SegmentTable {

   @NotNull
   public final List<LongRect> entries = new ArrayList<>();

   // Each entry is stored as four longs (32 bytes)
   public final void read(@NotNull BufferedSource source, long count) throws IOException {
      this.entries.clear();

      for (long index = 0L; index < count; ++index) {
         List<LongRect> list = this.entries;
         LongRect entry = new LongRect(0L, 0L, 0L, 0L, 15);
         Buffer buffer = new Buffer();
         // readFully throws if fewer than 32 bytes remain, and the entries read so far stay in the
         // list.
         source.readFully(buffer, 32L);
         entry.left = buffer.readLong();
         entry.top = buffer.readLong();
         entry.right = buffer.readLong();
         entry.bottom = buffer.readLong();
         list.add(entry);
      }

   }

   public final void write(@NotNull BufferedSink sink, long totalLength, long segmentCount, long segmentSize) throws IOException {
      this.entries.clear();
      long start = 0L;

      for (long index = 0L; index < segmentCount; ++index) {
         long end;
         if (index == segmentCount - 1L) {
            // The last segment ends at totalLength - 1 and absorbs any remainder. For example, a
            // length of 10 with a size of 4 and 3 segments gives 0-3, 4-7 and 8-9.
            end = totalLength - 1L;
         } else {
            end = start + segmentSize - 1L;
         }

         // Passes index, start, start and end in that order, so the start offset is written twice.
         this.entries.add(new LongRect(index, start, start, end));
         start += segmentSize;
      }

      Iterator<LongRect> iterator = this.entries.iterator();

      while (iterator.hasNext()) {
         LongRect entry = iterator.next();
         Objects.requireNonNull(entry);
         sink.writeLong(entry.left);
         sink.writeLong(entry.top);
         sink.writeLong(entry.right);
         sink.writeLong(entry.bottom);
      }

   }
}
