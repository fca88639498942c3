package com.zensazo.android.common.ape.tex.node;

import androidx.annotation.Nullable;

import java.util.List;

public class LineFeedNode extends RuleNode
{
    /**
     * Backspace to remove one element.
     * <p>
     * Algorithm: successively try.
     * <ul>
     * <li>concat</li>
     * <li>lineFeed := concat</li>
     * </ul>
     * @return the concat, without the line feed
     */
    @Override
    public @Nullable GrammarTreeNode backspace()
    {
        return getChild(0);
    }

    @Override
    @Nullable
    public List<GrammarTreeNode> extractParallelFormulas()
    {
        // Only the concat child at index 0 holds formulas.
        return getChild(0).extractParallelFormulas();
    }
}
