// Stand-in for the view accessors that the Kotlin Android Extensions plugin generated for
// res/layout/activity_billing_subscription.xml (the plugin does not exist for Kotlin 2.1).
package kotlinx.android.synthetic.main.activity_billing_subscription

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.viewpager2.widget.ViewPager2
import com.gmail.legendaryquotesapp.R
import com.google.android.material.tabs.TabLayout

val Activity.toolbar: Toolbar get() = findViewById<Toolbar>(R.id.toolbar)!!
val Activity.billing_subscription_plan_tabs: TabLayout get() = findViewById<TabLayout>(R.id.billing_subscription_plan_tabs)!!
val Activity.billing_subscription_plan_details_view_pager: ViewPager2
    get() = findViewById<ViewPager2>(R.id.billing_subscription_plan_details_view_pager)!!
val Activity.billing_restore_button: View get() = findViewById<View>(R.id.billing_restore_button)!!
