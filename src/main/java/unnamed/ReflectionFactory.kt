/*
 * Builds the Kotlin reflection objects for Java classes and packages, and names the function types
 * of lambdas and function references. Being open, any of its methods may be overridden by a
 * subclass.
 */
package unnamed

import kotlin.jvm.internal.ClassReference
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.MutablePropertyReference2
import kotlin.jvm.internal.PackageReference
import kotlin.jvm.internal.PropertyReference0
import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.PropertyReference2
import kotlin.reflect.KClass
import kotlin.reflect.KDeclarationContainer
import kotlin.reflect.KFunction
import kotlin.reflect.KMutableProperty0
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KMutableProperty2
import kotlin.reflect.KProperty0
import kotlin.reflect.KProperty1
import kotlin.reflect.KProperty2

private const val KOTLIN_FUNCTIONS_PREFIX = "kotlin.jvm.functions."

public open class ReflectionFactory {

    public open fun getOrCreateKotlinClass(javaClass: Class<*>): KClass<*> =
        ClassReference(javaClass)

    public open fun getOrCreateKotlinPackage(javaClass: Class<*>, moduleName: String): KDeclarationContainer =
        PackageReference(javaClass, moduleName)

    public open fun getTypeName(k: FunctionBase<*>): String {
        // For a lambda class whose first interface is Function1 of String to Unit, this string
        // reads kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit>; a class with no
        // interfaces makes the index throw.
        val byteCodeName = k::class.java.genericInterfaces[0].toString()

        // Stripping the prefix gives Function1<java.lang.String, kotlin.Unit>; names from other
        // packages are returned whole.
        return if (byteCodeName.startsWith(KOTLIN_FUNCTIONS_PREFIX)) {
            byteCodeName.substring(KOTLIN_FUNCTIONS_PREFIX.length)
        } else {
            byteCodeName
        }
    }

    public open fun getLambdaName(lambda: Lambda<*>): String {
        // A Lambda is a FunctionBase, so its name comes from the same interface lookup.
        return getTypeName(lambda)
    }

    /**
     * Each reference class already implements the matching K interface, so this and the methods
     * below return their argument unchanged.
     */
    public open fun mutableProperty0(f: MutablePropertyReference0): KMutableProperty0<*> {
        return f
    }

    public open fun property0(f: PropertyReference0): KProperty0<*> {
        return f
    }

    public open fun property1(f: PropertyReference1): KProperty1<*, *> {
        return f
    }

    public open fun mutableProperty1(f: MutablePropertyReference1): KMutableProperty1<*, *> {
        return f
    }

    public open fun mutableProperty2(f: MutablePropertyReference2): KMutableProperty2<*, *, *> {
        return f
    }

    public open fun property2(f: PropertyReference2): KProperty2<*, *, *> {
        return f
    }

    public open fun function(f: FunctionReference): KFunction<*> {
        return f
    }

}
