/*
 * Asserts the erasure rule for each Type shape, and that the type token keeps its full argument.
 */
package ru.mivero.kotlin.reflection.quasi

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import ru.mivero.kotlin.reflection.quasi.java.SuperClassTypeToken
import ru.mivero.kotlin.reflection.quasi.java.getErasure
import ru.mivero.kotlin.reflection.quasi.java.javaTypeOf
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

open class StringToken : SuperClassTypeToken<String>()

class TypesTest {
    @Test
    fun erasureOfEachShape() {
        assertEquals(String::class.java, String::class.java.getErasure())
        assertEquals(List::class.java, javaTypeOf<List<String>>().getErasure())
        assertEquals(arrayOf<List<String>>().javaClass, javaTypeOf<Array<List<String>>>().getErasure())
        // Enum's parameter E is bounded by Enum<E>, so erasure recurses through that bound back to
        // Enum.
        assertEquals(Enum::class.java, Enum::class.java.typeParameters[0].getErasure())
        // Argument 0 of MutableList<out Number> is expected to be a wildcard whose upper bound is
        // Number.
        val wildcard = (javaTypeOf<MutableList<out Number>>() as ParameterizedType).actualTypeArguments[0]
        assertEquals(Number::class.java, wildcard.getErasure())
        // An anonymous Type matches no branch, so it falls back to Any.
        assertEquals(Any::class.java, object : Type {}.getErasure())
    }

    @Test
    fun tokenCapturesTypeArgument() {
        val type = object : SuperClassTypeToken<Map<String, List<Int>>>() {}.type as ParameterizedType
        assertEquals(Map::class.java, type.getErasure())
        assertEquals(2, type.actualTypeArguments.size)
        // StringToken already fixes String, and the test expects any further anonymous subclass to
        // fail with ClassCastException.
        assertFailsWith<ClassCastException> { object : StringToken() {} }
    }
}
