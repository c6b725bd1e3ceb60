package app.collections.changes;

import p.g0.d.d0;
import p.g0.d.y;
import p.k0.d_2;
import p.k0.i_2;

/**
 * Property reference to the changesObservable getter, naming it and its signature for reflective
 * use.
 */
final class ChangesObservableProperty extends y {

  public static final i_2 INSTANCE = new ChangesObservableProperty();

  @Override
  public Object get(Object _this) {
    return ((ObservableCollection) _this).getChanges();
  }

  @Override
  public String getName() {
    return "changesObservable";
  }

  @Override
  public d_2 n() {
    return d0.b(ObservableCollection.class);
  }

  @Override
  public String p() {
    return "getChangesObservable()Lio/reactivex/Observable;";
  }
}
