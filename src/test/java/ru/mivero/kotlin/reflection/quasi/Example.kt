/*
 * Runs each piece once from main: printing an annotation, erasing a captured generic type to Map,
 * and reading and writing through both delegates.
 */
package ru.mivero.kotlin.reflection.quasi

import ru.mivero.kotlin.reflection.quasi.java.JvmReflectionDelegate
import ru.mivero.kotlin.reflection.quasi.java.KotlinReflectionDelegate
import ru.mivero.kotlin.reflection.quasi.java.getErasure
import ru.mivero.kotlin.reflection.quasi.java.javaTypeOf

class Counter {
    private var n = 1
    fun getHits() = n
    fun setHits(v: Int) { n = v }
}

var Counter.hits: Int by JvmReflectionDelegate
val Any.first: Any? by KotlinReflectionDelegate

fun main() {
    println(UncookedAnnotation("a.B", mapOf("x" to 1, "y" to 2)))
    println(javaTypeOf<Map<String, List<Int>>>().getErasure())
    val counter = Counter()
    println(counter.hits)
    counter.hits = 2
    println(counter.hits)
    // Typed as Any so the Any.first extension is used, not Pair's own first.
    val pair: Any = "a" to "b"
    println(pair.first)
}
