// Stand-in for the view accessors that the Kotlin Android Extensions plugin generated for
// res/layout/presenter_autocomplete_explore_search_results.xml (the plugin does not exist for Kotlin 2.1).
package kotlinx.android.synthetic.main.presenter_autocomplete_explore_search_results.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gmail.legendaryquotesapp.R

val View.search_results_recycler_view: RecyclerView get() = findViewById<RecyclerView>(R.id.search_results_recycler_view)!!
val View.default_suggestions_text: TextView get() = findViewById<TextView>(R.id.default_suggestions_text)!!
val View.no_search_results_text: TextView get() = findViewById<TextView>(R.id.no_search_results_text)!!
