// Stand-in for the view accessors that the Kotlin Android Extensions plugin generated for
// res/layout/activity_media_card.xml (the plugin does not exist for Kotlin 2.1).
package kotlinx.android.synthetic.main.activity_media_card

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gmail.legendaryquotesapp.R
import com.gmail.legendaryquotesapp.core.ui.titles.TitleUnderlineView

/**
 * Each access calls findViewById anew and throws on an absent view; the plugin cached views per
 * activity and returned null.
 */
val Activity.media_card_item_image: ImageView get() = findViewById<ImageView>(R.id.media_card_item_image)!!
val Activity.media_card_item_title: TextView get() = findViewById<TextView>(R.id.media_card_item_title)!!
val Activity.media_card_item_description: TextView get() = findViewById<TextView>(R.id.media_card_item_description)!!
val Activity.disclaimer_text: TextView get() = findViewById<TextView>(R.id.disclaimer_text)!!
val Activity.media_links_title: TextView get() = findViewById<TextView>(R.id.media_links_title)!!
val Activity.media_links_title_underline: TitleUnderlineView get() = findViewById<TitleUnderlineView>(R.id.media_links_title_underline)!!
val Activity.media_platform_buttons: RecyclerView get() = findViewById<RecyclerView>(R.id.media_platform_buttons)!!
val Activity.close_button: View get() = findViewById<View>(R.id.close_button)!!
