package com.gmail.legendaryquotesapp.ui.modal.base

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gmail.legendaryquotesapp.R
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.CompositeDisposable
import java.lang.reflect.ParameterizedType
import javax.inject.Inject

/**
 * The injected full-screen dialog under [com.gmail.legendaryquotesapp.ui.modal.ModalBaseFragment]:
 * its view is the modal toolbar ([getToolbarLayoutRes]) over the subclass's content ([layoutResId]),
 * the system back goes to [onBackPressed], and its view model comes from the injected factory.
 */
abstract class BaseFragment<out VMT : ViewModel> : DialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    protected val disposables = CompositeDisposable()

    abstract val viewModel: VMT

    protected abstract val layoutResId: Int

    protected abstract fun getToolbarLayoutRes(): Int

    /** Binds the toolbar views, once the view is inflated. */
    protected open fun bindViews(view: View) {
    }

    /** Returns whether the back press was handled; the modal is closed otherwise. */
    open fun onBackPressed(): Boolean = false

    /** The system back of the dialog's window; by default [onBackPressed]. */
    open fun handleBackPressed(): Boolean = onBackPressed()

    protected open fun onClose() {
        dismiss()
    }

    open fun clearViewCache() {
    }

    /** The view model of the class the subclass names as its type argument, kept in this modal's store. */
    @Suppress("UNCHECKED_CAST")
    protected fun viewModelProvider(): VMT {
        var type = javaClass.genericSuperclass
        while (type !is ParameterizedType) {
            type = (type as Class<*>).genericSuperclass
        }
        return ViewModelProvider(this, viewModelFactory).get(type.actualTypeArguments[0] as Class<ViewModel>) as VMT
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back reaches onBackPressed through the key listener below, not through a cancel.
        isCancelable = false
        setStyle(STYLE_NO_FRAME, R.style.AppTheme_Dialog_FullScreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.modal_base_layout, container, false)
        view.findViewById<ViewStub>(R.id.primaryStub).apply { layoutResource = getToolbarLayoutRes() }.inflate()
        view.findViewById<ViewStub>(R.id.secondaryStub).apply { layoutResource = layoutResId }.inflate()
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(view)
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && !event.isCanceled) {
                if (!handleBackPressed()) onClose()
                true
            } else {
                false
            }
        }
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }
}
