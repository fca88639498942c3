package com.zensazo.android.common.ape.tex.node;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * This is RuleNode, which represents the rule nodes in the grammar tree.
 * <p>
 * A rule node holds a list of child nodes; its LaTeX is the concatenation of
 * the LaTeX of its children. RuleNodes are not deleted by backspace()
 * directly; they delete one or more of their children.
 */
public abstract class RuleNode extends GrammarTreeNode
{
    private List<GrammarTreeNode> children;

    public RuleNode()
    {

    }

    /* Getter/Setter */

    /**
     * Get child with certain index
     * @return the child with the index
     */
    public @Nullable GrammarTreeNode getChild(int index)
    {
        // Throws IndexOutOfBoundsException for a bad index, and NullPointerException if no
        // children list was set.
        return children.get(index);
    }

    /**
     * Get all the children.
     *
     * @return the list of children
     */
    @NonNull
    public List<GrammarTreeNode> getChildren()
    {
        // Returns the live list, so changes by the caller alter this node.
        return children;
    }

    /**
     * Set the child at the given index.
     *
     * @param node the child to set
     * @param index the index of the child
     */
    public void setChild(@Nullable GrammarTreeNode node, int index)
    {
        // A null node is accepted, marking a child emptied by backspace; toLatex then fails on it.
        children.set(index, node);
    }

    /**
     * Set children.
     *
     * @param children the children to set
     */
    public void setChildren(@NonNull List<GrammarTreeNode> children)
    {
        // The list is kept as is, not copied, and must allow set() for setChild to work.
        this.children = children;
    }

    @NonNull
    @Override
    public String toLatex()
    {
        StringBuilder sb = new StringBuilder();

        // Children are joined without separators, so subclasses needing spaces override this.
        for (GrammarTreeNode node : children)
        {
            sb.append(node.toLatex());
        }

        return sb.toString();
    }
}
