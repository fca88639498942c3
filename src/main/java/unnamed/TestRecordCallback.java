package unnamed;

/**
 * The Java callers' callback of AudioPermissionUtils' permission check: true when recording may
 * go on.
 */
public interface TestRecordCallback {
    void onResult(boolean result);
}
