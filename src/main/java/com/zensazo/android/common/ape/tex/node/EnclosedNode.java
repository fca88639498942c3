package com.zensazo.android.common.ape.tex.node;

import androidx.annotation.Nullable;

import java.util.List;

public class EnclosedNode extends RuleNode
{
    /**
     * Backspace to remove one element.
     * <p>
     * Algorithm: backspace arrangementDelimiterRight.
     * <ul>
     * <li>arrangementDelimiterRight</li>
     * <li>enclosed := arrangementDelimiterRight</li>
     * </ul>
     *
     * @return this node if the enclosed part still has elements; null
     * otherwise
     */
    @Override
    public @Nullable GrammarTreeNode backspace()
    {
        GrammarTreeNode result = null;

        // The child at index 1 is not replaced by its result; a null means this whole node is
        // emptied.
        if (getChild(1).backspace() != null)
        {
            result = /* enclosed */ this;
        }

        return result;
    }

    /**
     * Extract the array from grammar tree.
     *
     * @return the array if found; null otherwise
     */
    @Override
    @Nullable
    public List<GrammarTreeNode> extractParallelFormulas()
    {
        return getChild(1).extractParallelFormulas();
    }
}
