package com.zensazo.android.common.ape.tex.node;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * A node of the formula grammar tree: it gives its LaTeX, answers a backspace with the node that
 * replaces it, and splits into the parallel formulas it holds.
 */
public abstract class GrammarTreeNode
{
    /** The node type code (101 for a delimiter pair). */
    private int type;

    public int getType()
    {
        return type;
    }

    public void setType(int type)
    {
        this.type = type;
    }

    public abstract String toLatex();

    public abstract @Nullable GrammarTreeNode backspace();

    /** Null where the node holds no parallel formulas. */
    public @Nullable List<GrammarTreeNode> extractParallelFormulas()
    {
        return null;
    }
}
