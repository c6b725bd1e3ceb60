/*
 * An ItemModule for form fields that makes each view binder by calling the supplied factory on the
 * view. It casts the result to a binder of the module's item type, and both createBinder overloads
 * ignore the position provider.
 */
package app.dialog.form

import android.view.View
import com.gmail.maxim.glukhov16.scalableadapter.module.ItemModule
import com.gmail.maxim.glukhov16.scalableadapter.module.ViewBinder

class FormFieldBinderFactory<T, VB : ViewBinder<out ValidatedDialog<T, out ValueProvider<T>>>>(
    private val spacing: Int,
    private val viewBinderFactory: (View) -> VB
) : ItemModule<ValidatedDialog<T, ValueProvider<T>>> {

    @Suppress("UNCHECKED_CAST")
    override fun createBinder(view: View, positionProvider: () -> Int) =
        viewBinderFactory(view) as ViewBinder<ValidatedDialog<T, ValueProvider<T>>>

    @Suppress("UNCHECKED_CAST")
    override fun createBinder(view: View) =
        viewBinderFactory(view) as ViewBinder<ValidatedDialog<T, ValueProvider<T>>>

    override fun getLayoutId() = spacing
}
