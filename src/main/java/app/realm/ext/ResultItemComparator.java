/*
 * Compares the items at given positions in two query results by equality; collectionChanges passes
 * it to the diff as the content check, alongside its id-based comparator.
 */
package app.realm.ext;

import io.realm.RealmResults;

import java.util.Objects;

import kotlin.jvm.functions.Function2;

final class ResultItemComparator implements Function2<Integer, Integer, Boolean> {
  private final RealmResults<?> results;
  private final RealmResults<?> results1;

  ResultItemComparator(RealmResults<?> results, RealmResults<?> results1) {
    this.results = results;
    this.results1 = results1;
  }

  @Override
  public Boolean invoke(Integer index, Integer index1) {
    return Objects.equals(results.get(index), results1.get(index1));
  }
}
