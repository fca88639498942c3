/*
 * Implements Transport with bodies that do nothing: write drops the envelope and hint without I/O,
 * skip ignores its count, close releases nothing, and none of them throws; INSTANCE is a shared
 * ready-made object.
 */
package unnamed;

import java.io.IOException;

import org.jetbrains.annotations.ApiStatus;
import org.jetbrains.annotations.NotNull;

@ApiStatus.Internal
public final class NoOpWriter implements Transport {

  public static final NoOpWriter INSTANCE = new NoOpWriter();

  @Override
  public void write(@NotNull EnvelopeContainer envelope, @NotNull SentryHint hint) throws IOException {

  }

  @Override
  public void skip(long count) {

  }

  @Override
  public void close() throws IOException {

  }
}
