package com.zensazo.android.common.ape.tex.node;

import androidx.annotation.Nullable;

public class DelimiterPairNode extends RuleNode
{
    /**
     * Backspace to remove one element.
     * <p>
     * Algorithm: change the right delimiter to empty.
     * <ul>
     * <li>delimiterPair := ...</li>
     * </ul>
     *
     * @return this node after emptying the right delimiter; null if the right
     * delimiter is already empty
     */
    @Override
    public @Nullable GrammarTreeNode backspace()
    {
        GrammarTreeNode result = null;

        // A pair with an empty right delimiter has only its left delimiter left, which this node
        // cannot remove.
        if (((DelimiterNode)getChild(1)).isRightEmptyDelimiter())
        {
            // Fail: Right is empty so the delimiter pair has one element.
        }
        else
        {
            ((DelimiterNode)getChild(1)).toBeEmpty();
            result = /* delimiterPair */ this;
        }

        return result;
    }
}
