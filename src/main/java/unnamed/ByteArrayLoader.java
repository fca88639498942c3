/*
 * Serves byte arrays to Glide as data of a chosen type. The loader accepts any array and ignores
 * the requested size and options; it pairs a key built from the array with a fetcher. The fetcher
 * converts the bytes with the shared decoder only when loadData is called, and reports them as
 * local data. The two factories supply decoders that present the same array either as an
 * InputStream or as a ByteBuffer.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;

/** A general purpose {@link ModelLoader} for models that are bytes. */
public class ByteArrayLoader<Data> implements ModelLoader<byte[], Data> {
  /**
   * Handed unchanged to each fetcher, so every load from this loader decodes the same way.
   */
  public final ByteArrayDecoder<Data> converter;

  public ByteArrayLoader(ByteArrayDecoder<Data> converter) {
    this.converter = converter;
  }

  @Override
  public boolean canHandle(@NonNull byte[] model) {
    // Every array is accepted, empty ones included; the decoder sees the bytes only when the load
    // runs.
    return true;
  }

  @Override
  public LoadData<Data> buildLoadData(
      @NonNull byte[] model, int width, int height, @NonNull Options options) {
    // Width, height and options play no part, so one array yields equivalent load data at any
    // requested size.
    return new LoadData<>(new ObjectKey(model), new ByteArrayFetcher<>(model, converter));
  }

  /** Decodes a byte array into a resource. */
  public interface ByteArrayDecoder<Data> {
    /** Returns the class of the data type. */
    Class<Data> getDataClass();

    /**
     * Called once per loadData on the calling thread, and its result goes straight to the
     * callback.
     */
    Data decode(byte[] model);
  }

  /** Fetches data from a byte array. */
  public static class ByteArrayFetcher<Data> implements DataFetcher<Data> {
    public final ByteArrayDecoder<Data> converter;
    public final byte[] bytes;

    public ByteArrayFetcher(byte[] bytes, ByteArrayDecoder<Data> converter) {
      this.bytes = bytes;
      this.converter = converter;
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super Data> callback) {
      // Decoding and delivery both happen synchronously inside this call, and an exception thrown
      // by decode propagates out of loadData.
      callback.onDataReady(converter.decode(bytes));
    }

    /**
     * Nothing opened here outlives loadData, so there is nothing to close.
     */
    @Override
    public void cleanup() {
      // Do nothing.
    }

    /**
     * The decode runs to completion within loadData and cannot be interrupted from here.
     */
    @Override
    public void cancel() {
      // Do nothing.
    }

    @NonNull
    @Override
    public Class<Data> getDataClass() {
      return converter.getDataClass();
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
      // The bytes are already in memory, so the result is reported as local data.
      return DataSource.LOCAL;
    }
  }

  /** Factory for loading {@link InputStream}s from byte[]s. */
  public static class ByteArrayStreamFactory implements ModelLoaderFactory<byte[], InputStream> {

    @NonNull
    @Override
    public ModelLoader<byte[], InputStream> build(@NonNull ModelLoaderRegistry multiFactory) {
      return new ByteArrayLoader<>(
          new ByteArrayLoader.ByteArrayDecoder<InputStream>() {
            @Override
            public Class<InputStream> getDataClass() {
              return InputStream.class;
            }

            @Override
            public InputStream decode(byte[] model) {
              // Each decode creates a new stream positioned at the start of the array, so every
              // load reads all the bytes. The stream reads the array directly, so later changes to
              // the array show through.
              return new ByteArrayInputStream(model);
            }
          });
    }

    @Override
    public void teardown() {
      // Do nothing.
    }
  }

  /** Factory for loading {@link ByteBuffer ByteBuffer}s from byte[]s. */
  public static class ByteArrayBufferFactory implements ModelLoaderFactory<byte[], ByteBuffer> {
    @NonNull
    @Override
    public ModelLoader<byte[], ByteBuffer> build(@NonNull ModelLoaderRegistry multiFactory) {
      return new ByteArrayLoader<>(
          new ByteArrayLoader.ByteArrayDecoder<ByteBuffer>() {

            @Override
            public Class<ByteBuffer> getDataClass() {
              return ByteBuffer.class;
            }

            @Override
            public ByteBuffer decode(byte[] model) {
              // The buffer shares the array: its position starts at zero, its limit is the array
              // length, and writes through either one are visible in the other.
              return ByteBuffer.wrap(model);
            }
          });
    }

    @Override
    public void teardown() {
      // Do nothing.
    }
  }
}
