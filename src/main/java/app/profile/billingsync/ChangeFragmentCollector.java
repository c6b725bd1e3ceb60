/*
 * Works per category key. For each group and fragment array passed to invoke, it reads the
 * rejected ids stored in the response under that key and group, and appends every other fragment
 * id to a list shared by all categories.
 */
package app.profile.billingsync;

import app.profile.changes.ProfileChangeFragment;
import app.profile.changes.ProfileChangesResponse;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Collects the ids of fragments the server did not reject.
final class ChangeFragmentCollector extends Lambda implements Function2 {
  final ProfileChangesResponse response;

  final String key;

  /**
   * BillingProfileSync deletes every id placed here.
   */
  final ArrayList fragmentIds;

  public final void collectChangedFragments(String group, ProfileChangeFragment[] changeFragments) {
    Intrinsics.checkParameterIsNotNull(group, "group");
    Intrinsics.checkParameterIsNotNull(changeFragments, "changeFragments");
    Map rejectedCategory = (Map) this.response.getRejected().get(this.key);
    String[] rejectedIds;
    Set rejectedFragmentsForCategory;
    // A missing category or group falls back to an empty set, keeping the whole group. Example:
    // rejected {k: {g: [b]}} and fragments a, b, c in group g add a and c.
    if (rejectedCategory == null || (rejectedIds = (String[]) rejectedCategory.get(group)) == null
        || (rejectedFragmentsForCategory = ArraysKt.toSet(rejectedIds)) == null) {
      rejectedFragmentsForCategory = SetsKt.emptySet();
    }
    for (ProfileChangeFragment fragment : changeFragments) {
      // Duplicate ids in changeFragments are added once per occurrence.
      if (!rejectedFragmentsForCategory.contains(fragment.getId())) {
        this.fragmentIds.add(fragment.getId());
      }
    }
  }

  @Override
  public Object invoke(Object group, Object changeFragments) {
    collectChangedFragments((String) group, (ProfileChangeFragment[]) changeFragments);
    return Unit.INSTANCE;
  }

  ChangeFragmentCollector(String key, ArrayList<String> fragmentIds, ProfileChangesResponse response) {
    super(2);
    this.key = key;
    this.fragmentIds = fragmentIds;
    this.response = response;
  }
}
