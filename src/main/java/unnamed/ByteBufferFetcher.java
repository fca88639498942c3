package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.data.DataRewinder;

import java.io.IOException;
import java.nio.ByteBuffer;

/** A rewinder that rewinds a {@link ByteBuffer} to its start before returning it. */
public class ByteBufferFetcher implements DataRewinder {

  /**
   * The fetcher holds the given buffer itself, so the position set by the caller and later reads
   * move this same buffer.
   */
  public final ByteBuffer buffer;

  public ByteBufferFetcher(ByteBuffer buffer) {
    this.buffer = buffer;
  }

  @Override
  public void cleanup() {
    // Do nothing.
  }

  @Override
  @NonNull
  public Object rewindAndGet() throws IOException {
    // Only the position is reset. The limit stays as it was, so a buffer whose limit was lowered
    // before is still read only up to that limit.
    buffer.position(0);
    return buffer;
  }

  /** Factory for producing {@link ByteBufferFetcher}s from {@link ByteBuffer} models. */
  public static class ByteBufferFactory implements DataRewinder.Factory {
    @Override
    @NonNull
    public DataRewinder build(Object model) {
      // The cast throws ClassCastException for any model that is not a ByteBuffer. This factory
      // must be registered only for the class returned by getDataClass.
      ByteBuffer buffer = (ByteBuffer) model;
      return new ByteBufferFetcher(buffer);
    }

    @Override
    @NonNull
    public Class<ByteBuffer> getDataClass() {
      return ByteBuffer.class;
    }
  }
}
