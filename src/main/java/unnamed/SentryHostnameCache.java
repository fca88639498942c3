/*
 * Caches the local host name with a five-hour lifetime. The constructor runs one resolution
 * synchronously on a single daemon-thread executor and waits at most one second for it. On
 * interruption, timeout or failure, expiresAt is set one second ahead. cachedHostname and
 * expiresAt are volatile, so a write from the executor thread is visible to other threads.
 */
package unnamed;

import java.net.InetAddress;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** Caches the resolved host name. */
public final class SentryHostnameCache {

  public static final long CACHE_LIFETIME_MS = TimeUnit.HOURS.toMillis(5);

  public static final long LOOKUP_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(1);

  public final @NotNull Callable<InetAddress> hostnameResolver;
  public final long lifetimeMs;
  public volatile @Nullable String cachedHostname;
  public volatile long expiresAt;
  public final @NotNull AtomicBoolean inProgress = new AtomicBoolean(false);

  public final @NotNull ExecutorService executor = Executors.newSingleThreadExecutor(new HostnameThreadFactory());

  /**
   * Daemon threads cannot keep the JVM alive if a lookup hangs; names are numbered from 0, as in
   * "SentryHostnameCache-0".
   */
  public static final class HostnameThreadFactory implements ThreadFactory {

    public int threadCount;

    @Override
    public @NotNull Thread newThread(@NotNull Runnable runnable) {
      final Thread thread = new Thread(runnable, StringBuilderFactory.newBuilder("SentryHostnameCache-").append(threadCount++).toString());
      thread.setDaemon(true);
      return thread;
    }
  }

  public SentryHostnameCache() {
    this.lifetimeMs = CACHE_LIFETIME_MS;
    this.hostnameResolver = LocalHostResolver.INSTANCE;
    resolveHostname();
  }

  public static @Nullable SentryHostnameCache instance;

  public final void resolveHostname() {
    final HostResolveTask task = new HostResolveTask(this);
    try {
      // A timeout stops only the wait; the submitted task is not cancelled and can still finish on
      // the executor thread.
      executor.submit(task).get(LOOKUP_TIMEOUT_MS, TimeUnit.MILLISECONDS);
    } catch (InterruptedException e) {
      // Restores the interrupt status so code further up the stack can still see it.
      Thread.currentThread().interrupt();
      expiresAt = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(1);
    } catch (ExecutionException | TimeoutException | RuntimeException e) {
      expiresAt = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(1);
    }


  }



}
