/*
 * Deprecated holder that keeps one ContentLengthStrategy in a final field and has no behavior of
 * its own.
 */
package unnamed;

@Deprecated
public class LegacyWrapper {
    public final ContentLengthStrategy wrapped;

    public LegacyWrapper(ContentLengthStrategy wrapped) {
        this.wrapped = wrapped;
    }
}
