/*
 * Unlike its self-contained parent, passes parallel-formula extraction to its second child;
 * backspace still returns null.
 */
package com.zensazo.android.common.ape.tex.node;

import androidx.annotation.Nullable;

import java.util.List;

public class ArrangementNode extends IndependentClusterNode
{
    @Override
    @Nullable
    public List<GrammarTreeNode> extractParallelFormulas()
    {
        return getChild(1).extractParallelFormulas();
    }
}
