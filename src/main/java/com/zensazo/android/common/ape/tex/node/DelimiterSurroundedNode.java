package com.zensazo.android.common.ape.tex.node;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class DelimiterSurroundedNode extends RuleNode
{
    /**
     * Backspace to remove one element.
     * <p>
     * Algorithm: if the right delimiter is empty, remove one element from the
     * enclosed structure; change the right delimiter to empty otherwise.
     * <ul>
     * <li>If right delimiter is empty:</li>
     * <li>_: successively try.</li>
     * <li>_: removing one element from the enclosed structure. If the
     * enclosed structure has one element, the result is delimiter pair.</li>
     * <li>delimiterPair := ...</li>
     * <li>delimiterSurrounded := delimiterPair</li>
     * <li>else:</li>
     * <li>delimiterSurrounded := delimiterSurrounded</li>
     * <li>change the right delimiter to empty</li>
     * </ul>
     *
     * @return this node, or a delimiter pair node if the enclosed structure
     * has no element left
     */
    @Override
    public @Nullable GrammarTreeNode backspace()
    {
        GrammarTreeNode result = null;

        // Only once the right delimiter is empty does backspace reach into the enclosed content.
        if (((DelimiterNode)getChild(2)).isRightEmptyDelimiter())
        {
            result = getChild(1).backspace();
            // Clears the enclosed slot when it became empty, before it may be rebuilt as a pair.
            setChild(result, 1);

            if (result == null)
            {
                // wrap up the inner formula to delimiterPair
                DelimiterPairNode delimiterPair = new DelimiterPairNode();
                List<GrammarTreeNode> children = new ArrayList<>();
                children.add(getChild(0));
                children.add(getChild(2));
                delimiterPair.setChildren(children);
                // node type of a delimiter pair
                delimiterPair.setType(101);
                result = delimiterPair;
            }
            else
            {
                result = /* delimiterSurrounded */ this;
            }
        }
        else
        {
            ((DelimiterNode)getChild(2)).toBeEmpty();
            result = /* delimiterSurrounded */ this;
        }

        return result;
    }

    /**
     * Extract the formulas of a left brace whose right delimiter is empty.
     *
     * @return the formulas if found; null otherwise
     */
    @Override
    @Nullable
    public List<GrammarTreeNode> extractParallelFormulas()
    {
        List<GrammarTreeNode> result = null;

        // Only a left brace with no right brace groups parallel formulas; every other delimiter
        // form yields null.
        if (((DelimiterNode)getChild(0)).isLeftBraceDelimiter() && ((DelimiterNode)getChild(2)).isRightEmptyDelimiter())
        {
            result = getChild(1).extractParallelFormulas();
        }

        return result;
    }
}
