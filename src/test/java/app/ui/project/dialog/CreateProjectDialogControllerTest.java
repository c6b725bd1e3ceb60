/*
 * Shows the create-project dialog on a Robolectric activity and drives its name field and create
 * button. Each callback call is recorded in a list. The main looper is idled after each step, so
 * that text changes and posted UI work have run before the assertions.
 */
package app.ui.project.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import app.dialog.form.DialogCallback;
import app.editor.project.EditorProjectFormData;

import com.gmail.legendaryquotesapp.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CreateProjectDialogControllerTest {

    /**
     * Create a template: the name typed into the form dialog comes back to the screen, trimmed;
     * the create button stays disabled while the name is blank, and a click made then gives no
     * result once the name becomes valid.
     */
    @Test
    public void theTypedNameComesBackOnceItIsNotBlank() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup(), so the activity and its dialog are created with the
        // app's theme.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        List<Object> calls = new ArrayList<>();
        new CreateProjectDialogController(new DialogCallback<EditorProjectFormData>() {
            // Results and dismissals go into one list, so the final check covers both what was
            // delivered and that nothing else was.
            @Override public void onResult(EditorProjectFormData result) { calls.add(result); }
            @Override public void onDismiss() { calls.add("dismissed"); }
        }).show(activity, true);
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText name = dialog.findViewById(R.id.project_name_edit_text);
        View create = dialog.findViewById(R.id.dialog_form_positive_button);

        name.setText("   ");
        idle();
        // A blank name disables the button. The click that follows delivers nothing, as the final
        // list shows.
        assertFalse(create.isEnabled());
        create.performClick();
        // The surrounding spaces are trimmed, so the result carries Morning.
        name.setText(" Morning ");
        idle();
        assertTrue(create.isEnabled());
        create.performClick();
        idle();

        // The list holds exactly one entry, the trimmed name's result, and no dismissed entry.
        assertEquals(Arrays.asList(new EditorProjectFormData("Morning", null)), calls);
    }

    /**
     * idleFor runs everything scheduled on the main looper up to one second ahead.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
