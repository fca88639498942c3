/*
 * List of strings adding no members beyond List<String>.
 */
package unnamed;

import java.util.List;

public interface StringList extends List<String> {
}
