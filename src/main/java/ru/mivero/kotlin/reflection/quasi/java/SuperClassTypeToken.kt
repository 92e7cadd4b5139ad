/*
 * Captures T from a subclass such as object : SuperClassTypeToken<List<String>>() {}, whose
 * superclass records the type argument.
 */
package ru.mivero.kotlin.reflection.quasi.java

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class SuperClassTypeToken<T> {

    val type: Type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]

}
