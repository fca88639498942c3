/*
 * Named node that links itself when given two lists of other nodes.
 */
package unnamed;

import java.util.List;

public interface NamedNode {
    void link(List<NamedNode> list, List<NamedNode> list2);

    String getName();
}
