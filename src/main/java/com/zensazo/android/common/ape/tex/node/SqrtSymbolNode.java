/*
 * Cluster node whose LaTeX is always the fixed token \root, whatever its children.
 */
package com.zensazo.android.common.ape.tex.node;

import androidx.annotation.NonNull;

public class SqrtSymbolNode extends IndependentClusterNode
{
    @NonNull
    @Override
    public String toLatex()
    {
        return "\\root";
    }
}
