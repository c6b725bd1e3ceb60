package app.dialog.form

import android.view.View
import com.gmail.maxim.glukhov16.scalableadapter.module.ItemModule
import com.gmail.maxim.glukhov16.scalableadapter.module.ViewBinder

/**
 * Lets view binders typed for a narrower field model fit the adapter's single module type.
 */
class FormFieldBinderFactory<T, VB : ViewBinder<out FormFieldModel<T, out FormResultBuilder<T>>>>(
    private val spacing: Int,
    private val viewBinderFactory: (View) -> VB
) : ItemModule<FormFieldModel<T, FormResultBuilder<T>>> {

    /**
     * Unchecked cast: the binder must only ever be bound to models of the type it was created for.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createViewBinder(view: View, positionProvider: () -> Int) =
        viewBinderFactory(view) as ViewBinder<FormFieldModel<T, FormResultBuilder<T>>>

    @Suppress("UNCHECKED_CAST")
    override fun createStandaloneViewBinder(view: View) =
        viewBinderFactory(view) as ViewBinder<FormFieldModel<T, FormResultBuilder<T>>>

    override fun spacing() = spacing
}
