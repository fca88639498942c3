package unnamed;

import com.vallenix.engine.sdk.impl.EngineManager;

/**
 * Releases the engine's write lock taken by SqliteExtractorFactory.lockWriteLock; the caller must
 * hold it.
 */
public final class LockRelease {
    public static void unlockWriteLock() {
        EngineManager.getInstance().getRwLock().writeLock().unlock();
    }
}
