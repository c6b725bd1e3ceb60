// Stands in for the view accessors that the Kotlin Android Extensions plugin generated for
// fragment_editor (kotlinx.android.synthetic.main.fragment_editor.view.*); the plugin does not
// exist for Kotlin 2.1.
package kotlinx.android.synthetic.main.fragment_editor.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.gmail.legendaryquotesapp.R
import com.google.android.material.bottomnavigation.BottomNavigationView

val View.elements_recycler_view: RecyclerView get() = findViewById<RecyclerView>(R.id.elements_recycler_view)!!
val View.element_tools_menu: BottomNavigationView get() = findViewById<BottomNavigationView>(R.id.element_tools_menu)!!
val View.water_mark_lock_button: View get() = findViewById<View>(R.id.water_mark_lock_button)!!
val View.close_active_tool_button: View get() = findViewById<View>(R.id.close_active_tool_button)!!
val View.close_active_tool_label: View get() = findViewById<View>(R.id.close_active_tool_label)!!
val View.active_tool_scroll_view: View get() = findViewById<View>(R.id.active_tool_scroll_view)!!
