package app.editor.project.aspectratio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import app.dialog.form.DialogCallback;
import app.editor.project.EditorProjectFormData;

import com.gmail.legendaryquotesapp.R;
import com.skydoves.powerspinner.PowerSpinnerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CreateProjectDialogControllerTest {

    /** G2, create a content template: the name and the aspect ratio picked in the spinner come back. */
    @Test
    public void theNameAndThePickedAspectRatioComeBack() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        List<EditorProjectFormData> results = new ArrayList<>();
        new CreateProjectDialogController(new DialogCallback<EditorProjectFormData>() {
            @Override public void onResult(EditorProjectFormData result) { results.add(result); }
            @Override public void onDismiss() { }
        }).showDialog(activity, true);
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();

        ((EditText) dialog.findViewById(R.id.project_name_edit_text)).setText("Wide");
        ((PowerSpinnerView) dialog.findViewById(R.id.aspectRatioSpinner)).selectItemByIndex(1);
        idle();
        dialog.findViewById(R.id.dialog_form_positive_button).performClick();
        idle();

        assertEquals(Arrays.asList(new EditorProjectFormData("Wide", new Pair<>(16, 9))), results);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
