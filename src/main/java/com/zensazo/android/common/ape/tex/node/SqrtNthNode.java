/*
 * Self-contained cluster whose LaTeX is its first two children's LaTeX joined by one space.
 */
package com.zensazo.android.common.ape.tex.node;

import androidx.annotation.NonNull;

public class SqrtNthNode extends IndependentClusterNode
{
    @NonNull
    @Override
    public String toLatex()
    {
        return getChild(0).toLatex() + " " + getChild(1).toLatex();
    }
}
