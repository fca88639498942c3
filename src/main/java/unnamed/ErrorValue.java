/*
 * Constant value standing for an error. Its wrapped value is Unit and reading getValue throws
 * UnsupportedOperationException. The nested ErrorMessageValue keeps a message that serves both as
 * its text form and as the argument for an error type.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;

import org.jetbrains.annotations.NotNull;

public abstract class ErrorValue extends ConstantValue {
    public ErrorValue() {
        super(Unit.INSTANCE);
    }

    @Override
    public Object getValue() {
        throw new UnsupportedOperationException();
    }

    public static final class ErrorMessageValue extends ErrorValue {
        @NotNull
        public final String message;

        public ErrorMessageValue(@NotNull String message) {
            this.message = message;
        }

        @Override
        @NotNull
        public String toString() {
            return this.message;
        }

        @Override
        public KotlinType getType(ModuleDescriptor module) {
            Intrinsics.checkNotNullParameter(module, "module");
            // The message is the only argument used to build an error type of kind
            // ERROR_CONSTANT_VALUE. The module is null-checked but does not affect the result.
            KotlinType type = ErrorUtils.createErrorType(ErrorTypeKind.ERROR_CONSTANT_VALUE, new String[]{this.message});
            return type;
        }

    }
}
