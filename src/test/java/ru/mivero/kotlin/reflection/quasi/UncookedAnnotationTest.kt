/*
 * Checks source-style rendering: arguments as name=value pairs in map order, and empty parentheses
 * when there are none.
 */
package ru.mivero.kotlin.reflection.quasi

import kotlin.test.Test
import kotlin.test.assertEquals

class UncookedAnnotationTest {
    @Test
    fun rendersAsSource() {
        assertEquals("@a.B(x=1, y=2)", UncookedAnnotation("a.B", mapOf("x" to 1, "y" to 2)).toString())
        assertEquals("@a.B()", UncookedAnnotation("a.B", emptyMap()).toString())
    }
}
