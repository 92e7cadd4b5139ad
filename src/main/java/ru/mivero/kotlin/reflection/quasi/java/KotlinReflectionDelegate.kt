/*
 * Property delegate that reads the receiver's member property of the same name through
 * kotlin-reflect.
 */
package ru.mivero.kotlin.reflection.quasi.java

import kotlin.reflect.KProperty
import kotlin.reflect.full.memberProperties

object KotlinReflectionDelegate {
    inline operator fun <reified T> getValue(thisRef: Any?, property: KProperty<*>): T {
        thisRef!!
        return thisRef.javaClass.kotlin.memberProperties.firstOrNull {
            it.name == property.name
        }?.get(thisRef) as T
    }
}
