// Stand-in for the view accessors that the Kotlin Android Extensions plugin generated for
// res/layout/modal_edit_note.xml, in their form on a View (the plugin does not exist for Kotlin 2.1).
package kotlinx.android.synthetic.main.modal_edit_note.view

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import com.gmail.legendaryquotesapp.R
import com.google.android.material.textfield.TextInputLayout

val View.modal_note_content_edit_text: AppCompatEditText get() = findViewById<AppCompatEditText>(R.id.modal_note_content_edit_text)!!
val View.modal_note_content_input_layout: TextInputLayout get() = findViewById<TextInputLayout>(R.id.modal_note_content_input_layout)!!
val View.warning_banner: TextView get() = findViewById<TextView>(R.id.warning_banner)!!
