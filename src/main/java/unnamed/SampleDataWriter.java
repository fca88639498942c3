/*
 * Two static helpers that write sample bytes to an ExoPlayer TrackOutput, always as sample data
 * part 0.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.upstream.DataReader;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.IOException;

public final class SampleDataWriter {

  /**
   * Returns whatever sampleData reports: the number of bytes appended, or the end-of-input result
   * when allowEndOfInput is true and the reader is exhausted.
   */
  public static int appendFromReader(TrackOutput trackOutput, DataReader reader, int length, boolean allowEndOfInput) throws IOException {
    return trackOutput.sampleData(reader, length, allowEndOfInput, 0);
  }

  /**
   * Consumes length bytes from data's read position into the output; nothing is returned.
   */
  public static void appendFromArray(TrackOutput trackOutput, ParsableByteArray data, int length) {
    trackOutput.sampleData(data, length, 0);
  }
}
