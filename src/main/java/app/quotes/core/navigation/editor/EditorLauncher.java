package app.quotes.core.navigation.editor;

import android.app.Activity;

import com.gmail.legendaryquotesapp.io.editor.EditorProjectType;
import com.gmail.legendaryquotesapp.presentation.screens.editor.widget.EditorActivity;

/**
 * Opens the editor on a project for a result, so the caller hears when the editor was left for
 * billing.
 */
public final class EditorLauncher {

  private EditorLauncher() {
  }

  public static void launch(Activity activity, String projectId, EditorProjectType type, int requestCode) {
    activity.startActivityForResult(EditorActivity.createIntent(activity, projectId, type), requestCode);
  }
}
