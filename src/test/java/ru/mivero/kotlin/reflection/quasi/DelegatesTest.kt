/*
 * Checks both delegates through top-level extension properties. Bean offers get/set, is- and
 * plain-named methods that the JVM delegate is expected to reach, while Tag offers a real Kotlin
 * property for the Kotlin delegate.
 */
package ru.mivero.kotlin.reflection.quasi

import ru.mivero.kotlin.reflection.quasi.java.JvmReflectionDelegate
import ru.mivero.kotlin.reflection.quasi.java.KotlinReflectionDelegate
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull

class Bean {
    private var n = 5
    fun getCount() = n
    fun setCount(v: Int) { n = v }
    fun isReady() = true
    fun size() = 3
}

class Tag(val label: String)

var Bean.count: Int by JvmReflectionDelegate
val Bean.ready: Boolean by JvmReflectionDelegate
val Bean.size: Int by JvmReflectionDelegate
/**
 * Bean has no method matching missing, so reading it must throw NoSuchFieldException.
 */
val Bean.missing: Int by JvmReflectionDelegate
val Any.label: String by KotlinReflectionDelegate
/**
 * Tag has no absent property, and the test expects null rather than an exception.
 */
val Any.absent: String? by KotlinReflectionDelegate

class DelegatesTest {
    @Test
    fun jvmDelegateCallsAccessors() {
        val bean = Bean()
        assertEquals(5, bean.count)
        assertEquals(true, bean.ready)
        assertEquals(3, bean.size)
        // The write goes through setCount, so the next read must return 7 from the shared field n.
        bean.count = 7
        assertEquals(7, bean.count)
        assertFailsWith<NoSuchFieldException> { bean.missing }
    }

    @Test
    fun kotlinDelegateReadsProperty() {
        val tag: Any = Tag("t")
        assertEquals("t", tag.label)
        assertNull(tag.absent)
    }
}
