/*
 * Deprecated callback that writes a header block and a body block; either write may throw
 * IOException.
 */
package unnamed;

import java.io.IOException;

@Deprecated
public interface LegacyCallback {

    void writeBody(BodyBlock body) throws IOException;

    void writeHeader(HeaderBlock header) throws IOException;
}
