/*
 * Common base for Java wrappers of native objects: each instance keeps a native handle in cdata_.
 * clone takes a new handle from _retain, and dispose or finalize releases the object through
 * _dtor. The static registerType and registerCallback read a class's TypeId and its methods'
 * MethodId annotations, build a JVM descriptor for each tagged method, and pass the flattened list
 * to native _t or _c respectively.
 */
package cn.garretix;

import cn.garretix.arengineinterop.MethodId;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;

import unnamed.StringBuilderFactory;

public class RefBase implements Cloneable {

    /**
     * Object.clone makes a shallow copy, then cdata_ is replaced with what _retain returns for
     * this object, so the copy carries that value rather than the original handle; a zero handle
     * counts as disposed and throws.
     */
    @Override
    public Object clone() {
        if (cdata_ == 0) {
            throw new IllegalStateException("ObjectDisposed");
        }
        try {
            RefBase obj = (RefBase)super.clone();
            obj.cdata_ = _retain();
            return obj;
        }
        catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    public void dispose() {
        _dtor();
    }

    @Override
    public void finalize() throws Throwable {
        dispose();
        super.finalize();
    }

    /**
     * Builds a JVM method descriptor: the parameter descriptors in order inside parentheses, then
     * the return descriptor. For example, Buffer.create(int) returning Buffer gives
     * (I)Lcn/garretix/arengineinterop/Buffer;, which lets overloads sharing one name be told
     * apart.
     */
    private static String getMethodSignature(java.lang.Class<?>[] parameterTypes, java.lang.Class<?> returnValueType) {
        StringBuilder sb = StringBuilderFactory.create("(");
        for (java.lang.Class<?> type : parameterTypes) {
            sb.append(getTypeSignature(type));
        }
        sb.append(")");
        sb.append(getTypeSignature(returnValueType));
        return sb.toString();
    }

    /**
     * Gives one letter per primitive (void included), [ plus the component descriptor for arrays
     * (byte[] gives [B, String[][] gives [[Ljava/lang/String;), and L, the slash-separated name,
     * then ; for other classes.
     */
    private static String getTypeSignature(java.lang.Class<?> type) {
        if (type.isPrimitive()) {
            if (type == java.lang.Void.TYPE) {
                return "V";
            }
            else if (type == java.lang.Boolean.TYPE) {
                return "Z";
            }
            else if (type == java.lang.Byte.TYPE) {
                return "B";
            }
            else if (type == java.lang.Character.TYPE) {
                return "C";
            }
            else if (type == java.lang.Short.TYPE) {
                return "S";
            }
            else if (type == java.lang.Integer.TYPE) {
                return "I";
            }
            else if (type == java.lang.Long.TYPE) {
                return "J";
            }
            else if (type == java.lang.Float.TYPE) {
                return "F";
            }
            else if (type == java.lang.Double.TYPE) {
                return "D";
            }
            else {
                throw new IllegalStateException("PrimitiveNotSupported");
            }
        }
        else if (type.isArray()) {
            return StringBuilderFactory.create("[").append(getTypeSignature(type.getComponentType())).toString();
        }
        else {
            return StringBuilderFactory.create("L").append(type.getName().replace('.', '/')).append(";").toString();
        }
    }

    public static void registerCallback(java.lang.Class<?> clazz) {
        String name = clazz.getName().replace('.', '/');
        String typeId = null;
        for (Annotation annotation : clazz.getAnnotations()) {
            if (annotation.annotationType() == TypeId.class) {
                typeId = ((TypeId)annotation).value();
                break;
            }
        }
        if (typeId == null) {
            throw new IllegalStateException("MissingTypeId");
        }
        ArrayList<String> args = new ArrayList<String>();
        args.add(name);
        args.add(typeId);
        // getDeclaredMethods returns no constructors and no inherited methods, in no fixed order,
        // so only methods declared on clazz with a MethodId become triples; untagged helpers such
        // as Buffer.wrapByteArray(byte[]) are skipped.
        for (Method method : clazz.getDeclaredMethods()) {
            String methodName = method.getName();
            String methodId = null;
            for (Annotation annotation : method.getAnnotations()) {
                if (annotation.annotationType() == MethodId.class) {
                    methodId = ((MethodId)annotation).value();
                    break;
                }
            }
            if (methodId != null) {
                args.add(methodName);
                args.add(methodId);
                args.add(getMethodSignature(method.getParameterTypes(), method.getReturnType()));
            }
        }
        _c(clazz, args);
    }

    /**
     * Builds the same list as registerCallback, the slash name and type id followed by name, id
     * and descriptor triples, and passes it to _t. For example, DelayedCallbackScheduler yields
     * runOne with ()Z and _ctor with ()J.
     */
    public static void registerType(java.lang.Class<?> clazz) {
        String name = clazz.getName().replace('.', '/');
        String typeId = null;
        for (Annotation annotation : clazz.getDeclaredAnnotations()) {
            if (annotation.annotationType() == TypeId.class) {
                typeId = ((TypeId)annotation).value();
                break;
            }
        }
        if (typeId == null) {
            throw new IllegalStateException("MissingTypeId");
        }
        ArrayList<String> args = new ArrayList<String>();
        args.add(name);
        args.add(typeId);
        for (Method method : clazz.getDeclaredMethods()) {
            String methodName = method.getName();
            String methodId = null;
            for (Annotation annotation : method.getDeclaredAnnotations()) {
                if (annotation.annotationType() == MethodId.class) {
                    methodId = ((MethodId)annotation).value();
                    break;
                }
            }
            if (methodId != null) {
                args.add(methodName);
                args.add(methodId);
                args.add(getMethodSignature(method.getParameterTypes(), method.getReturnType()));
            }
        }
        _t(clazz, args);
    }

    public RefBase(long cdata, RefBase base) {
        cdata_ = cdata;
    }

    private native void _dtor();
    private native long _retain();
    private static native void _t(java.lang.Class<?> clazz, ArrayList<String> args);
    private static native void _c(java.lang.Class<?> clazz, ArrayList<String> args);

    /**
     * Public native handle value; clone treats 0 as a disposed object.
     */
    public long cdata_;
}
