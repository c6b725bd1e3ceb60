package dialogs

import android.os.Bundle
import androidx.fragment.app.DialogFragment

/** An activity that shows the dialogs its fragments ask for, under the tag they give. */
interface DialogHost {
    fun displayDialog(dialog: DialogFragment, args: Bundle?, tag: String)
}
