/*
 * Finds the first callable descriptor that matches a predicate during a traversal. The match is
 * kept in the shared resultRef, and shouldContinue returns false once it is set. visit checks the
 * same field, so a later descriptor never replaces the first match.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor

class FirstDescriptorVisitor(
    private val resultRef: Ref.ObjectRef<CallableMemberDescriptor?>,
    private val predicate: (CallableMemberDescriptor) -> Boolean
) : ResultVisitor<CallableMemberDescriptor, CallableMemberDescriptor?>() {
    override fun shouldContinue(current: CallableMemberDescriptor): Boolean {
        return resultRef.element == null
    }

    override fun visit(current: CallableMemberDescriptor) {
        if (resultRef.element == null && predicate.invoke(current)) {
            resultRef.element = current
        }
    }

    override fun result(): CallableMemberDescriptor? {
        return resultRef.element
    }

}
