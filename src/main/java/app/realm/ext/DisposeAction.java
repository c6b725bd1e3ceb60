/*
 * Cancels the held Realm async transaction when run, so disposing an Rx subscription stops it.
 */
package app.realm.ext;

import io.realm.RealmAsyncTask;

import io.reactivex.functions.Action;

final class DisposeAction implements Action {
  private final RealmAsyncTask task;

  DisposeAction(RealmAsyncTask task) {
    this.task = task;
  }

  @Override
  public void run() {
    task.cancel();
  }
}
