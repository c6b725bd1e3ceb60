/*
 * Holds a mutable list of BehaviorSubjects that each emit contributors. The getter returns the
 * backing list itself, so callers add and remove entries in place.
 */
package app.export.res.contrib;

import com.gmail.legendaryquotesapp.core.architecture.state.ViewStateBuilder;

import java.util.ArrayList;
import java.util.List;

public final class ContributorList<R, B extends ViewStateBuilder<R>> {

  private final List<io.reactivex.subjects.BehaviorSubject<Contributor<R, B>>> contributors;

  public final List<io.reactivex.subjects.BehaviorSubject<Contributor<R, B>>> getContributors() {
    return this.contributors;
  }

  public ContributorList() {
    this.contributors = new ArrayList<>();
  }
}
