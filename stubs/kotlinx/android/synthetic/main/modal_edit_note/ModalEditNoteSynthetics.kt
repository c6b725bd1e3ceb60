// Stand-in for the view accessors that the Kotlin Android Extensions plugin generated for
// res/layout/modal_edit_note.xml (the plugin does not exist for Kotlin 2.1).
package kotlinx.android.synthetic.main.modal_edit_note

import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.Fragment
import com.gmail.legendaryquotesapp.R
import com.google.android.material.textfield.TextInputLayout

val Fragment.modal_note_content_edit_text: AppCompatEditText get() = requireView().findViewById<AppCompatEditText>(R.id.modal_note_content_edit_text)!!
val Fragment.modal_note_edit_time: TextView get() = requireView().findViewById<TextView>(R.id.modal_note_edit_time)!!
val Fragment.modal_note_content_input_layout: TextInputLayout get() = requireView().findViewById<TextInputLayout>(R.id.modal_note_content_input_layout)!!
val Fragment.warning_banner: TextView get() = requireView().findViewById<TextView>(R.id.warning_banner)!!
