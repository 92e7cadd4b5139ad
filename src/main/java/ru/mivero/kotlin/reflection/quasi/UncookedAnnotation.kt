/*
 * Holds an annotation's name and raw arguments; toString renders it as @name(key=value, ...).
 */
package ru.mivero.kotlin.reflection.quasi

data class UncookedAnnotation(val fullName: String, val arguments: Map<String, Any>) {
    override fun toString(): String {
        return "@$fullName(${arguments.asSequence().joinToString()})"
    }
}
