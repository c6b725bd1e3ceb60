package app.theming.attributes

import android.view.View

/**
 * The Kotlin form of [AttributeApplierKt.createApplier]: the blocks get the builder's scope and
 * each typed group as receivers.
 */
fun createApplier(init: AttributeRegistryScope.() -> Unit): AttributeApplier =
    AttributeApplierKt.createApplier { builder -> AttributeRegistryScope(builder).init() }

/**
 * Registers appliers on an [AttributeRegistryBuilder], one typed group per block.
 */
class AttributeRegistryScope(private val builder: AttributeRegistryBuilder) {

    fun strings(block: TypedAppliers<String>.() -> Unit) {
        builder.strings(block)
    }

    fun integers(block: TypedAppliers<Int>.() -> Unit) {
        builder.integers(block)
    }

    fun colorStateLists(block: TypedAppliers<android.content.res.ColorStateList>.() -> Unit) {
        builder.colorStateLists(block)
    }

    fun drawables(block: TypedAppliers<android.graphics.drawable.Drawable>.() -> Unit) {
        builder.drawables(block)
    }

    /** Keys the name to the group's value class and the given view class. */
    inline infix fun <reified V : Any, T : View> String.toAttributeKey(viewClass: Class<T>): AttributeKey<V, T> =
        AttributeKey(this, V::class.javaObjectType, viewClass)

    /** Registers the applier for views of type T (and their subclasses). */
    @Suppress("UNCHECKED_CAST")
    inline fun <reified T : View, V : Any> TypedAppliers<V>.attribute(name: String, noinline applier: (T, V) -> Unit) {
        appliers[AttributeKey(name, clazz, T::class.java)] = applier as (View, Any) -> Unit
    }
}
