package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.gmail.legendaryquotesapp.R;

/**
 * The views of editor_switch_with_text, as a view binding holds them: the label and the switch.
 */
public final class EditorSwitchWithTextBinding {
    public final TextView label;
    public final SwitchCompat switchTextSwitch;

    private EditorSwitchWithTextBinding(ViewGroup root) {
        label = root.findViewById(R.id.label);
        switchTextSwitch = root.findViewById(R.id.switch_text_switch);
    }

    /** The layout's root is a merge, so it is always inflated into the parent. */
    public static EditorSwitchWithTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        inflater.inflate(R.layout.editor_switch_with_text, parent, true);
        return new EditorSwitchWithTextBinding(parent);
    }
}
