/*
 * Adapts a two-argument function into a sequence, where each call to iterator hands the stored
 * block to TextLayerParser.iterateBlocks.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class FunctionSequence implements PairSequence<Object> {
    public final Function2 block;

    public FunctionSequence(Function2 block) {
        this.block = block;
    }

    @Override
    @NotNull
    public Iterator<Object> iterator() {
        return TextLayerParser.iterateBlocks(block);
    }
}
