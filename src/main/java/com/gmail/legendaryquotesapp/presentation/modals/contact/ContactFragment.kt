/*
 * Binds the contact modal's controls to ContactViewModel in both directions. Each radio choice,
 * each edit of the message and each flip of the notification switch is forwarded to the view
 * model. The view model's view state drives the message error, the switch's visibility and a
 * progress indicator. The modal base gets its title, save-enabled, save text and destructive-close
 * behaviour from the overrides here, and the save button goes to submit(). One-shot effects decide
 * what follows: a dismiss effect triggers send(), and the other effects end in a toast, a close,
 * or both.
 */
package com.gmail.legendaryquotesapp.presentation.modals.contact

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast
import androidx.appcompat.widget.SwitchCompat
import androidx.core.widget.CompoundButtonCompat
import androidx.lifecycle.Observer
import app.android.utils.rx.LiveDataRx
import com.gmail.legendaryquotesapp.R
import com.gmail.legendaryquotesapp.ui.modal.ModalBaseFragment
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.Flowable

/**
 * The contact form: the user picks what the message is about, writes it, and may ask to be
 * notified of the reply. Saving creates a conversation on the server.
 */
class ContactFragment : ModalBaseFragment<ContactViewModel>() {

    /**
     * Created on first access; after that the same instance serves every override and listener
     * below.
     */
    override val viewModel: ContactViewModel by lazy(::viewModelProvider)

    override val layoutResId = R.layout.modal_contact

    override fun getToolbarTitleStream(): Flowable<String> = Flowable.just(getString(R.string.modal_contact_title))

    // A draft with text asks for confirmation before the modal closes.
    override fun getDestructiveCloseStream(): Flowable<Boolean> =
        LiveDataRx.toFlowable(viewModel.closeRequests, this)

    /**
     * Save is enabled by each emitted view state's canSave flag, read from the LiveData with this
     * fragment as lifecycle owner.
     */
    override fun getSaveEnabledStream(): Flowable<Boolean> =
        LiveDataRx.toFlowable(viewModel.viewState, this).map { it.canSave }

    override fun getSaveButtonText(): String = getString(R.string.modal_contact_send)

    override fun onSaveClicked() = viewModel.submit()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Ids other than the five listed options fall through the when and are ignored, so a
        // cleared group (checked id -1) sends nothing.
        view.findViewById<RadioGroup>(R.id.contact_type_group)!!.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.contact_type_feedback -> viewModel.giveFeedback()
                R.id.contact_type_question -> viewModel.askQuestion()
                R.id.contact_type_feature_request -> viewModel.requestFeature()
                R.id.contact_type_bug_report -> viewModel.reportBug()
                R.id.contact_type_other -> viewModel.selectOther()
            }
        }
        // Only afterTextChanged forwards anything, and it passes the whole text. A null Editable
        // is passed as an empty string, so the view model always gets a value.
        view.findViewById<EditText>(R.id.contact_message_edit_text)!!.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: android.text.Editable?) = viewModel.onMessageChanged(s ?: "")
        })
        view.findViewById<SwitchCompat>(R.id.contact_notifications_switch)!!.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onNotificationsChanged(isChecked)
        }
        // The radios and the switch show their state in marks that read on the page.
        val tint = app.style.applier.ColorTintKt.readableCheckTint(view.context)
        // Every child of the group is cast to RadioButton, so the group must hold only radio
        // buttons or view creation throws.
        val types = view.findViewById<RadioGroup>(R.id.contact_type_group)!!
        for (i in 0 until types.childCount) CompoundButtonCompat.setButtonTintList(types.getChildAt(i) as RadioButton, tint)
        view.findViewById<SwitchCompat>(R.id.contact_notifications_switch)!!.thumbTintList = tint
        // Observing with viewLifecycleOwner detaches both observers when the view is destroyed, so
        // a recreated view does not get duplicate callbacks.
        viewModel.viewState.observe(viewLifecycleOwner, Observer { renderViewState(view, it) })
        viewModel.effects.observe(viewLifecycleOwner, Observer { handleViewEffects(it) })
    }

    private fun renderViewState(view: View, state: ContactViewState) {
        // A null error clears the message, so the field's error shows only while longMessageError
        // holds.
        view.findViewById<TextInputLayout>(R.id.contact_message_input_layout)!!.error = when {
            state.longMessageError -> getString(R.string.modal_contact_message_too_long)
            else -> null
        }
        view.findViewById<View>(R.id.contact_notifications_switch)!!.visibility =
            if (state.showNotificationSwitch) View.VISIBLE else View.GONE
        view.findViewById<View>(R.id.contact_progress)!!.visibility =
            if (state.isSaveInProgress) View.VISIBLE else View.GONE
    }

    private fun handleViewEffects(effect: ContactViewEffects) {
        when (effect) {
            // submit() only confirms the form; the message goes out through send().
            ContactViewEffects.DismissEffect.INSTANCE -> viewModel.send()
            ContactViewEffects.CloseEffect.INSTANCE -> closeFragment()
            ContactViewEffects.SaveSuccessEffect.INSTANCE -> {
                Toast.makeText(requireContext(), R.string.modal_contact_sent, Toast.LENGTH_SHORT).show()
                closeFragment()
            }
            // There is no closeFragment call here: after a failed send the form stays open with
            // its text.
            ContactViewEffects.SaveErrorEffect.INSTANCE ->
                Toast.makeText(requireContext(), R.string.modal_contact_send_failed, Toast.LENGTH_LONG).show()
        }
    }
}
