/*
 * Holds a byte constant, resolves it to the BYTE primitive type through the module's built-ins,
 * and prints it as source text.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

import org.jetbrains.annotations.NotNull;

public final class ByteValue extends ValueWrapper<Byte> {

    public ByteValue(final byte paramByte) {
        super(Byte.valueOf(paramByte));
    }

    @Override
    public KotlinType2 resolve(final TypeDescriptor module) {
        return module.getBuiltIns().u(PrimitiveType.BYTE);
    }

    @Override
    @NotNull public String toString() {
        // Widens to int first, so a value of -5 prints as -5.toByte().
        return ((Number) value).intValue() + ".toByte()";
    }
}
