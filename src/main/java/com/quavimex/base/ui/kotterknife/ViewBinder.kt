package com.quavimex.base.ui.kotterknife

import android.view.View
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** A child view of this view, looked up by id when read; missing is an error. */
fun <V : View> View.bindView(id: Int): ReadOnlyProperty<View, V> = Required(id) { findViewById(it) }

/** A child view of this view, or null when the layout has none with that id. */
fun <V : View> View.bindOptionalView(id: Int): ReadOnlyProperty<View, V?> = Optional { findViewById(id) }

/** A view of this fragment's current view, looked up by id when read; missing is an error. */
fun <V : View> Fragment.bindView(id: Int): ReadOnlyProperty<Fragment, V> = Required(id) { requireView().findViewById(it) }

private class Required<T, V : View>(private val id: Int, private val finder: (Int) -> V?) : ReadOnlyProperty<T, V> {
    override fun getValue(thisRef: T, property: KProperty<*>): V =
        finder(id) ?: throw IllegalStateException("View ID $id for '${property.name}' not found.")
}

private class Optional<T, V : View>(private val finder: () -> V?) : ReadOnlyProperty<T, V?> {
    override fun getValue(thisRef: T, property: KProperty<*>): V? = finder()
}
