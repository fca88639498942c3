/*
 * String constant wrapper whose type resolves to the built-in string type from the descriptor's
 * built-ins.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class StringValue extends ValueHolder2<String> {
    public StringValue(@NotNull String value) {
        super(value);
    }


    @Override
    public KotlinType2 resolve(TypeDescriptor typeDescriptor) {
        RenderedKotlinType stringType = typeDescriptor.getBuiltIns().getStringType();
        return stringType;
    }


    @NotNull
    public String toString() {
        // Adds quotes without escaping, so the value a"b prints as "a"b".
        StringBuilder builder = CharBuilderFactory.startWith('\"');
        builder.append(value);
        builder.append('\"');
        return builder.toString();
    }
}
