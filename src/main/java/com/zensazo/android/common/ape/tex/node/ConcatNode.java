package com.zensazo.android.common.ape.tex.node;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class ConcatNode extends RuleNode
{
    /**
     * Backspace one element.
     * <p>
     * Algorithm: successively try.
     * <ul>
     * <li>arrangement</li>
     * <li>concat := arrangement</li>
     * </ul>
     *
     * @return this node if the second child still has elements; the first
     * child otherwise
     */
    @Override
    public @Nullable GrammarTreeNode backspace()
    {
        GrammarTreeNode result;

        // Only the second child loses an element; the first child is never touched here.
        result = getChild(1).backspace();
        // Stores the possibly null result so an emptied second child is cleared before this node
        // is replaced.
        setChild(result, 1);

        if (result == null)
        {
            // return arrangement
            result = (RuleNode)getChild(0);
        }
        else
        {
            // The second child still has content, so the concatenation keeps its shape.
            result = /* concat */ this;
        }

        return result;
    }

    @Override
    @Nullable
    public List<GrammarTreeNode> extractParallelFormulas()
    {
        // The first child's list is extended in place, so it must be a list this call may modify.
        List<GrammarTreeNode> result = getChild(0).extractParallelFormulas();

        if (result != null)
        {
            // A null from the second child is not an error; only the first child's formulas are
            // kept then.
            List<GrammarTreeNode> formulas = getChild(1)
                    .extractParallelFormulas();
            if (formulas != null)
            {
                result.addAll(formulas);
            }
        }

        return result;
    }

    @NonNull
    @Override
    public String toLatex()
    {
        // A space separates the two halves so the LaTeX tokens of each side do not run together.
        return getChild(0).toLatex() + " " + getChild(1).toLatex();
    }
}
