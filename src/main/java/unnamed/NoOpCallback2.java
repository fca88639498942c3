package unnamed;

/**
 * Clearable that does nothing.
 */
public final class NoOpCallback2 implements Clearable {
    @Override // unnamed.Clearable
    public void clear() {
    }
}
