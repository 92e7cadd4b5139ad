/*
 * Captures generic Java types from Kotlin type arguments and reduces them to raw classes.
 * getErasure recurses through parameterized, wildcard, array and variable types until it reaches a
 * Class, so Map<String, List<Int>> yields Map.
 */
package ru.mivero.kotlin.reflection.quasi.java

import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType

/**
 * Inline and reified, so each call compiles its own anonymous subclass carrying the concrete type
 * argument.
 */
inline fun <reified T> javaTypeOf() = object : SuperClassTypeToken<T>() {}.type

/**
 * Reduces any Type to a raw class; unrecognised shapes fall back to Any.
 */
fun Type.getErasure(): Class<*> {
    return when {
        this is Class<*> -> this
        this is ParameterizedType -> this.rawType.getErasure()
        // A lower bound is used only when upperBounds is empty.
        this is WildcardType -> this.upperBounds.firstOrNull()?.getErasure()
            ?: this.lowerBounds.firstOrNull()?.getErasure()
            ?: Any::class.java
        // Example: List<String>[] erases its component to List, then the class of an empty List[]
        // is returned.
        this is GenericArrayType -> this.genericComponentType.getErasure().let {
            // There is no easy way to get array type with erased param other than newInstance
            java.lang.reflect.Array.newInstance(it, 0)
        }.javaClass
        // Only the first bound counts, so <T : A & B> erases to A.
        this is TypeVariable<*> -> this.bounds.firstOrNull()?.getErasure() ?: Any::class.java
        else -> Any::class.java
    }
}
