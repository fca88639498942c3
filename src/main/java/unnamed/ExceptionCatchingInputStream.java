/*
 * Wraps another stream so a caller can find out afterwards whether reading failed. Every method
 * forwards to wrapped, and read and skip also store any IOException they see before rethrowing it.
 * release clears both fields and returns the instance to a static pool shared by all threads, so
 * wrapped must be assigned again before the instance is used.
 */
package unnamed;

import androidx.annotation.GuardedBy;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Queue;

/** An InputStream wrapper that records the most recent {@link IOException}. */
public final class ExceptionCatchingInputStream extends InputStream {
  /**
   * ArrayDeque is not synchronized, so every access to the pool must hold its monitor, as release
   * does.
   */
  @GuardedBy("POOL")
  public static final Queue<ExceptionCatchingInputStream> POOL;

  public InputStream wrapped;
  public IOException ioException;

  static {
    char[] chars = CharTable.CHARS;
    POOL = new ArrayDeque<>(0);
  }

  /** Resets the stream for pooling. */
  public void release() {
    // Clearing first keeps pooled instances from holding the old stream or a stale failure. After
    // this, any forwarding call throws NullPointerException until wrapped is set again.
    ioException = null;
    wrapped = null;
    synchronized (POOL) {
      POOL.offer(this);
    }
  }

  /**
   * available, close, mark, markSupported and reset forward without recording failures; only the
   * reads and skip set ioException.
   */
  @Override
  public int available() throws IOException {
    return wrapped.available();
  }

  @Override
  public void close() throws IOException {
    wrapped.close();
  }

  @Override
  public void mark(int readlimit) {
    wrapped.mark(readlimit);
  }

  @Override
  public boolean markSupported() {
    return wrapped.markSupported();
  }

  @Override
  public int read() throws IOException {
    try {
      return wrapped.read();
    } catch (IOException e) {
      ioException = e;
      throw e;
    }
  }

  @Override
  public int read(byte[] buffer) throws IOException {
    try {
      return wrapped.read(buffer);
    } catch (IOException e) {
      ioException = e;
      throw e;
    }
  }

  @Override
  public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
    try {
      return wrapped.read(buffer, byteOffset, byteCount);
    } catch (IOException e) {
      ioException = e;
      throw e;
    }
  }

  @Override
  public synchronized void reset() throws IOException {
    wrapped.reset();
  }

  @Override
  public long skip(long byteCount) throws IOException {
    try {
      return wrapped.skip(byteCount);
    } catch (IOException e) {
      ioException = e;
      throw e;
    }
  }
}
