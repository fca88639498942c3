package unnamed;

import android.view.Choreographer;

import java.util.concurrent.Callable;

/**
 * Fetches the Choreographer of the calling thread; FpsSampler runs it on the main thread to get the
 * main one.
 */
public final class ChoreographerFetcher implements Callable<Choreographer> {
    public static final ChoreographerFetcher instance = new ChoreographerFetcher();

    @Override
    public Choreographer call() {
        return Choreographer.getInstance();
    }
}
