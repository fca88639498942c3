/*
 * Supplies the given functions of a function-class scope. A Function kind of functionClass.F
 * yields one entry from InvokeDescriptorFactory.create with false, SuspendFunction yields one with
 * true, and every other kind yields an empty list.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.e
import kotlin.reflect.jvm.internal.impl.resolve.scopes.GivenFunctionsMemberScope

class FunctionClassMemberScope(
    storageManager: ScopeStorageManager,
    private val functionClass: FunctionClassDescriptor,
) : GivenFunctionsMemberScope(
    storageManager,
    functionClass,
) {

    override fun h(): List<e> {
        return when (functionClass.F) {
            FunctionClassKind.Function -> {
                listOf(InvokeDescriptorFactory.create(functionClass, false))
            }
            FunctionClassKind.SuspendFunction -> {
                listOf(InvokeDescriptorFactory.create(functionClass, true))
            }
            else -> {
                emptyList()
            }
        }
    }

}
