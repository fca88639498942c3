package com.zensazo.android.common.ape.tex.node;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class AlignmentNode extends RuleNode
{
    /**
     * Backspace to remove one element.
     * <p>
     * Algorithm: backspace the array.
     * <ul>
     * <li>alignment := array</li>
     * </ul>
     *
     * @return this node if the array still has elements; null otherwise
     */
    @Override
    public @Nullable GrammarTreeNode backspace()
    {
        // The array child at index 1 removes its own last element; a null result means it became
        // empty.
        GrammarTreeNode result = getChild(1).backspace();

        // The array child is not replaced by the null result, so callers must drop this node when
        // null is returned.
        return result != null ? this : null;
    }

    @Override
    @Nullable
    public List<GrammarTreeNode> extractParallelFormulas()
    {
        // A fresh list is returned so callers may append to it, as ConcatNode does with addAll.
        List<GrammarTreeNode> array = new ArrayList<>();
        array.add(getChild(1));
        return array;
    }
}
