/*
 * Supplies one fixed ProjectIntent to Single.fromCallable in shareProject, so the share chain
 * reads the intent only when it is subscribed.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor;

import com.gmail.legendaryquotesapp.io.editor.ProjectIntent;

import java.util.concurrent.Callable;

final class ProjectIntentCallable implements Callable {
  final ProjectIntent intent;

  @Override
  public final ProjectIntent call() {
    return this.intent;
  }

  ProjectIntentCallable(ProjectIntent intent) {
    this.intent = intent;
  }
}
