/*
 * Opens the project editor from an activity and recognises the result that comes back. Each
 * navigator takes its own request code from IdGenerator when it is built and passes that code to
 * EditorLauncher. It later ignores any activity result that carries a different code. When the
 * editor comes back cancelled with the exit-with-billing flag set, the navigator tells the view
 * model to cancel its pending premium action.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor;

import android.app.Activity;
import android.content.Intent;

import app.android.IntentKt;
import app.id.IdGenerator;
import app.quotes.core.navigation.editor.EditorLauncher;
import com.gmail.legendaryquotesapp.io.editor.EditorProjectType;
import kotlin.jvm.internal.Intrinsics;

public final class ProjectNavigator {
  private final Activity activity;

  private final int requestCode;

  public final void onActivityResult(
      final ProjectMenuViewModel<?, ?> viewModel, final int requestCode, final int resultCode,
      final Intent data
  ) {
    Intrinsics.checkParameterIsNotNull(viewModel, "viewModel");
    // Results for other request codes belong to other launches and are left alone.
    if (requestCode == this.requestCode) {
      // Result code 0 is Activity.RESULT_CANCELED; a null data intent skips the flag lookup, so
      // nothing is cancelled.
      if (resultCode == 0 && data != null && IntentKt.getBooleanExtra$default(data, this.activity, "arg_exit_with_billing", false, 4, null)) {
        viewModel.cancelPremiumAction();
      }
    }
  }

  public final void openEditor(final String projectId, final EditorProjectType type) {
    Intrinsics.checkParameterIsNotNull(projectId, "projectId");
    Intrinsics.checkParameterIsNotNull(type, "type");
    EditorLauncher.launch(this.activity, projectId, type, this.requestCode);
  }

  public ProjectNavigator(final Activity activity) {
    Intrinsics.checkParameterIsNotNull(activity, "activity");
    this.activity = activity;
    // Drawn once per navigator, so two navigators in one activity do not share a code.
    this.requestCode = IdGenerator.INSTANCE.nextId();
  }
}
