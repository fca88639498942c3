/*
 * Declares a node that exposes its root entity and whether it is a leaf.
 */
package unnamed;

public interface TreeNode2
extends BaseNode {
    public StreamableEntity getRoot();

    public boolean isLeaf();
}
