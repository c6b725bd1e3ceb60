// Stands in for the accessors that the Kotlin Android Extensions plugin generated for
// layout/fragment_customization_v2.xml (the plugin does not exist for Kotlin 2.1).
package kotlinx.android.synthetic.main.fragment_customization_v2.view

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.gmail.legendaryquotesapp.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout

val View.customization_view_pager: ViewPager2 get() = findViewById<ViewPager2>(R.id.customization_view_pager)

val View.customization_tabs: TabLayout get() = findViewById<TabLayout>(R.id.customization_tabs)

val View.add_customization_in_context_button: FloatingActionButton get() = findViewById<FloatingActionButton>(R.id.add_customization_in_context_button)
