/*
 * Acts as a property reference that reads `outerClassId` from a `ClassIdValue` and reports that
 * property's name, owner class and JVM getter signature.
 */
package classid.metadata

import ids.ClassIdValue
import kotlin.reflect.KDeclarationContainer

object OuterClassIdProperty : kotlin.jvm.internal.p_2() {
    override fun get(receiver: Any?): Any? {
        return (receiver as ClassIdValue).outerClassId
    }

    override fun getName(): String {
        return "outerClassId"
    }

    override fun getOwner(): KDeclarationContainer {
        return kotlin.jvm.internal.y_2.a.b(ClassIdValue::class.java)
    }

    override fun getSignature(): String {
        return "getOuterClassId()Lorg/jetbrains/kotlin/name/ClassId;"
    }
}
