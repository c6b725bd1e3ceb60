/*
 * Shows a popup that lists a fixed set of PopupActions. onCreateView inflates the binding,
 * onViewCreated sets up the list, and onOwnerChanged builds a ModularAdapter and fills it.
 * onOwnerChanged needs the binding, so it must run between onCreateView and onDestroy. A click
 * runs the action itself and then tells an optional external listener.
 */
package com.gmail.legendaryquotesapp.presentation.popup.generic.actions

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.gmail.legendaryquotesapp.presentation.popup.GenericPopupViewController
import com.gmail.maxim.glukhov16.scalableadapter.ModularAdapter
import databinding.ActionsPopupBinding
import decorations.SpacingItemDecoration
import modularadapter.ItemClickEvent
import modularadapter.ItemClickHook
import modularadapter.bindToLifecycle
import popupactions.PopupAction
import popupactions.PopupActionsBuilder
import popupmodules.PopupActionModule
import units.dpToPx
import views.configureList

class ActionsPopupViewController(val actions: List<PopupAction>) : GenericPopupViewController() {

    /**
     * Lets callers build the list with PopupActionsBuilder's DSL.
     */
    constructor(withActions: PopupActionsBuilder.() -> Unit) : this(PopupActionsBuilder().apply(withActions).build())

    private var binding: ActionsPopupBinding? = null
    private lateinit var adapter: ModularAdapter
    private var onActionSelected: ((PopupAction) -> Unit)? = null
    /**
     * Throws if read before onCreateView or after onDestroy clears the binding.
     */
    private val requireBinding get() = binding!!

    override fun onCreateView(context: Context, container: ViewGroup?): View {
        binding = ActionsPopupBinding.inflate(LayoutInflater.from(context), container, false)
        return requireBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        requireBinding.actionsList.configureList()
        // Adds 16 dp spacing between the list items.
        requireBinding.actionsList.addItemDecoration(SpacingItemDecoration(16.dpToPx(), 16.dpToPx()))
    }

    /**
     * Every owner change builds a new adapter and refills it with the same actions. The adapter is
     * bound to a lifecycle only when the owner is non-null.
     */
    override fun onOwnerChanged(owner: LifecycleOwner?) {
        super.onOwnerChanged(owner)
        adapter = ModularAdapter {
            modules { registrations.add(PopupAction::class.java to PopupActionModule()) }
            hooks { handlers[ItemClickHook::class.java] = { handleItemClick(it as ItemClickEvent) } }
        }
        if (owner != null) {
            adapter.bindToLifecycle(owner)
        }
        requireBinding.actionsList.setAdapter(adapter)
        adapter.setItems(actions)
    }

    /**
     * Does nothing until onOwnerChanged has created an adapter. An item that is not a PopupAction
     * throws IllegalStateException. Otherwise the action's own onClick runs before the external
     * callback.
     */
    private fun handleItemClick(event: ItemClickEvent) {
        if (!::adapter.isInitialized) return
        val action = when (val item = adapter.getItem(event.viewHolder.l())) {
            is PopupAction -> item
            else -> null
        } ?: error("Unsupported Item Type")
        action.onClick()
        onActionSelected?.invoke(action)
    }

    /**
     * Passing null removes the callback, so clicks then only run the action's own onClick.
     */
    fun setOnActionSelected(onActionSelected: ((PopupAction) -> Unit)?) {
        this.onActionSelected = onActionSelected
    }
}
