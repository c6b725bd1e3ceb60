package injection

import app.theming.DynamicTheme
import dagger.android.support.DaggerFragment

/**
 * A fragment whose fields the app's injector fills when it attaches, and which follows the app's
 * dynamic theme as the host hands it on.
 */
abstract class InjectableFragment : DaggerFragment() {

    abstract fun applyDynamicTheme(theme: DynamicTheme?)
}
