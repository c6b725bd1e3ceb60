/*
 * Passes only Realm objects that have finished loading and are still valid, skipping unloaded or
 * deleted ones.
 */
package app.realm.ext;

import io.realm.RealmObject;

import io.reactivex.functions.Predicate;

final class LoadedValidFilter implements Predicate<RealmObject> {
  static final LoadedValidFilter INSTANCE = new LoadedValidFilter();

  @Override
  public boolean test(RealmObject it) {
    return it.isLoaded() && it.isValid();
  }
}
