/*
 * Callback handed a ListIterator over NamedNode elements, which permits in-place edits.
 */
package unnamed;

import java.util.ListIterator;

public interface ListProcessor {
    public void process(ListIterator<NamedNode> iterator);
}
