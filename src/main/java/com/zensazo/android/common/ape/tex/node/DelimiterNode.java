package com.zensazo.android.common.ape.tex.node;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A leaf holding one delimiter of a pair as its LaTeX, like "\left(" or "\right)". An emptied
 * right delimiter is LaTeX's invisible one, "\right.".
 */
public class DelimiterNode extends GrammarTreeNode
{
    private static final String RIGHT_EMPTY = "\\right.";
    private static final String LEFT_BRACE = "\\left\\{";

    private String latex;

    public DelimiterNode(@NonNull String latex)
    {
        this.latex = latex;
    }

    public boolean isRightEmptyDelimiter()
    {
        return RIGHT_EMPTY.equals(latex);
    }

    public boolean isLeftBraceDelimiter()
    {
        return LEFT_BRACE.equals(latex);
    }

    public void toBeEmpty()
    {
        latex = RIGHT_EMPTY;
    }

    @NonNull
    @Override
    public String toLatex()
    {
        return latex;
    }

    /** A delimiter on its own is removed whole. */
    @Override
    public @Nullable GrammarTreeNode backspace()
    {
        return null;
    }
}
