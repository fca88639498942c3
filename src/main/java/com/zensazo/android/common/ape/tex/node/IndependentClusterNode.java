package com.zensazo.android.common.ape.tex.node;

import androidx.annotation.Nullable;

/**
 * Base for clusters that cannot lose a single element, so backspace always reports them gone.
 */
public class IndependentClusterNode extends RuleNode
{
    /**
     * Backspace to remove one element.
     *
     * @return null always as these nodes are self-contained
     */
    @Override
    public @Nullable GrammarTreeNode backspace()
    {
        // A null result tells the parent to remove this node entirely.
        return null;
    }
}
