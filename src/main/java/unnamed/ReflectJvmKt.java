/*
 * Maps Kotlin reflection objects to the Java reflection members behind them. Each method first
 * converts its argument to the internal implementation through UtilKt, then reads the member from
 * that implementation or its caller. A null result means the object is not such an implementation,
 * has no caller, or its member is of another kind.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.jvm.internal.KCallableImpl;
import kotlin.reflect.jvm.internal.KPropertyImpl;
import kotlin.reflect.jvm.internal.calls.Caller;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ReflectJvmKt {
    @Nullable
    public static final Field getJavaField(@NotNull KProperty<?> obj) {
        Intrinsics.checkNotNullParameter(obj, "<this>");
        KPropertyImpl kPropertyImpl = UtilKt.asKPropertyImpl(obj);
        return kPropertyImpl != null ? kPropertyImpl.getJavaField() : null;
    }

    @Nullable
    public static final Method getJavaGetter(@NotNull KProperty<?> obj) {
        // The getter is resolved like any other function, so this yields its Java accessor method
        // or null.
        return getJavaMethod(obj.getGetter());
    }

    @Nullable
    public static final Method getJavaMethod(@NotNull KFunction<?> obj) {
        Member member;
        Intrinsics.checkNotNullParameter(obj, "<this>");
        KCallableImpl kCallableImpl = UtilKt.asKCallableImpl(obj);
        Method method = null;
        Caller caller;
        if (kCallableImpl != null && (caller = kCallableImpl.getCaller()) != null) {
            member = caller.getMember();
        } else {
            member = null;
        }
        // A member that is not a Method, such as a Constructor or Field, gives null here.
        if (member instanceof Method) {
            method = (Method) member;
        }
        return method;
    }

    @Nullable
    public static final <T> Constructor<T> getJavaConstructor(@NotNull KFunction<? extends T> obj) {
        Member member;
        KCallableImpl kCallableImpl = UtilKt.asKCallableImpl(obj);
        Constructor constructor = null;
        Caller caller;
        if (kCallableImpl != null && (caller = kCallableImpl.getCaller()) != null) {
            member = caller.getMember();
        } else {
            member = null;
        }
        // Only a Constructor member is returned; a Method member gives null.
        if (member instanceof Constructor) {
            constructor = (Constructor) member;
        }
        return constructor;
    }
}
