/*
 * Property delegate that reads and writes through the receiver's own declared methods, found by
 * name with Java reflection; if no method matches, it throws NoSuchFieldException.
 */
package ru.mivero.kotlin.reflection.quasi.java

import kotlin.reflect.KProperty

object JvmReflectionDelegate {
    inline operator fun <reified T> getValue(thisRef: Any?, property: KProperty<*>): T {
        thisRef!!
        // Getter lookup accepts the bare name, isX or getX; for a property named active, the first
        // of active(), isActive() or getActive() in the array wins.
        thisRef::class.java.declaredMethods.firstOrNull {
            it.name == property.name ||
                    it.name == "is" + property.name.capitalize() ||
                    it.name == "get" + property.name.capitalize()
        }?.let {
            return it(thisRef) as T
        } ?: throw NoSuchFieldException(property.name)
    }

    operator fun <T> setValue(thisRef: Any?, property: KProperty<*>, newValue: T) {
        thisRef!!
        thisRef::class.java.declaredMethods.firstOrNull {
            it.name == "set" + property.name.capitalize()
        }?.let {
            it(thisRef, newValue)
            return
        } ?: throw NoSuchFieldException(property.name)
    }
}
