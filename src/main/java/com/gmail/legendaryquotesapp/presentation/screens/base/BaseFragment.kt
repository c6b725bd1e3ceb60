/*
 * Base fragment that handles dialogs, snackbars and theme changes for its subclasses. Dialogs go
 * to the hosting activity when it is a DialogHost, and otherwise into this fragment's child
 * manager, with one instance per tag. onAttach watches the activity's lifecycle so that
 * onLifecycleOwnerAvailable runs when the activity starts, and disposables is cleared in
 * onDestroy. Themes passed to applyDynamicTheme are kept in a BehaviorSubject that feeds
 * themeObservable.
 */
package com.gmail.legendaryquotesapp.presentation.screens.base

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import arrow.core.Option
import arrow.core.toOption
import com.google.android.material.snackbar.Snackbar
import dialogs.DialogHost
import injection.InjectableFragment
import insets.InsetsAware
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import sharing.shareStream
import snackbars.SnackbarHost
import app.ui.snackbar.SnackbarQueue
import streams.StreamItem
import streams.toStreamItems
import app.theming.DynamicTheme

abstract class BaseFragment : InjectableFragment(), SnackbarHost, InsetsAware {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    protected open var customViewModelStore : ViewModelStore? = null

    protected val disposables = CompositeDisposable()

    private var lifecycleObserver : LifecycleObserver? = null

    private val snackbarQueue = SnackbarQueue()

    private val optionsSubject = BehaviorSubject.create<Option<DynamicTheme>>()

    protected val themeObservable : Observable<out StreamItem<Option<DynamicTheme>>> = shareStream(
        toStreamItems(optionsSubject, false)
    )

    /**
     * Has its own default tag, so a modal and a dialog can be shown together while each tag still
     * allows only one.
     */
    fun showModal(modal: DialogFragment, args: Bundle? = null, tag: String = "fragment.base.fm.modal") {
        showDialog(modal, args, tag)
    }

    fun showDialog(dialog: DialogFragment, args: Bundle? = null, tag: String = "fragment.base.fm.dialog") {
        val target = activity?.supportFragmentManager ?: childFragmentManager
        // Checked in the activity's manager when the fragment is attached, and in the child
        // manager otherwise. A fragment already under the tag ends the call, so repeated requests
        // show a single dialog.
        if (target.findFragmentByTag(tag) != null) {
            return
        }
        val parentActivity = activity as? DialogHost
        if (parentActivity != null) {
            parentActivity.displayDialog(dialog, args, tag)
        } else {
            val transaction = childFragmentManager.beginTransaction()
            // Finds a fragment here only when the activity is attached but is not a DialogHost,
            // because the earlier check then looked at the activity's manager. In that case the
            // old child dialog under the tag is replaced.
            val existing = childFragmentManager.findFragmentByTag(tag)
            if (existing != null) {
                transaction.remove(existing)
            }
            transaction.addToBackStack(null)
            dialog.show(transaction, tag)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Observes the activity, not this fragment. An observer added after the activity has
        // started still gets onStart, because the lifecycle replays missed events to new
        // observers.
        if(context is AppCompatActivity) {
            val observer = object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) {
                    onLifecycleOwnerAvailable(owner)
                }
            }
            context.lifecycle.addObserver(observer)
            this.lifecycleObserver = observer
        }
    }

    override fun onDestroy() {
        // clear disposes every subscription but keeps the container usable, unlike dispose.
        disposables.clear()
        super.onDestroy()
    }

    open fun showSnackbar(snackbar: Snackbar) {
        snackbarQueue.enqueue(snackbar)
    }

    /**
     * Removing the observer makes this hook run on the first activity start only. An override that
     * skips super gets called on every start.
     */
    protected open fun onLifecycleOwnerAvailable(owner: LifecycleOwner) {
        this.lifecycleObserver?.let {
            owner.lifecycle.removeObserver(it)
        }
    }

    override fun dismissSnackbar(snackbar: Snackbar) {
        snackbarQueue.dismiss(snackbar)
    }

    override fun applyDynamicTheme(theme: DynamicTheme?) {
        // A null theme becomes None, so subscribers always get an Option, and the BehaviorSubject
        // replays the latest one to anyone who subscribes later.
        optionsSubject.onNext(theme.toOption())
    }
}
