package delegate

import android.view.View
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Property kept in a field. When its owner is a View, a new value lays the view out and draws it
 * again; setting the same value does nothing.
 */
class PropertyDelegate<T>(private var value: T) : ReadWriteProperty<Any?, T> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = value

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        if (this.value == value) return
        this.value = value
        (thisRef as? View)?.let {
            it.requestLayout()
            it.invalidate()
        }
    }
}
