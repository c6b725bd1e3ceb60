package app.view;

import android.view.View;

import p.g0.c.a;
import p.g0.c.l_2;
import p.g0.c.p_2;
import p.g0.d.i_2;
import p.h0.c;
import p.k0.j_2;
import p.z;

/**
 * View-bound property whose writes may be transformed, vetoed or observed, and that invalidates
 * the view when the stored value changes.
 */
public class ViewProperty<T> implements c<View, T> {
  private final p_2<T, T, z> onChange;
  private final a<T> initializer;
  private final l_2<T, T> transform;
  private final p_2<T, T, Boolean> veto;

  private T value;

  public ViewProperty(T value, p_2<? super T, ? super T, z> onChange, a<? extends T> initializer, l_2<? super T, ? extends T> transform, p_2<? super T, ? super T, Boolean> veto) {
    this.onChange = (p_2<T, T, z>) onChange;
    this.initializer = (a<T>) initializer;
    this.transform = (l_2<T, T>) transform;
    this.veto = (p_2<T, T, Boolean>) veto;
    this.value = value;
  }

  @Override
  public T b(View thisRef, j_2<?> property) {
    p.g0.d.p_2.h(thisRef, "thisRef");
    p.g0.d.p_2.h(property, "property");

    // A non-null initializer result takes precedence over the stored value on every read, so
    // writes are hidden while it returns non-null.
    T value = initializer != null
        ? initializer.a()
        : null;
    if (value == null)
      value = this.value;

    if (value == null)
      throw new IllegalStateException("Property must be initialized before accessed.");

    return value;
  }

  @Override
  public void a(View thisRef, j_2<?> property, T value) {
    p.g0.d.p_2.h(thisRef, "thisRef");
    p.g0.d.p_2.h(property, "property");

    // A null transform result keeps the value as written.
    T transformed = transform != null ? transform.f(value) : null;
    if (transformed != null)
      value = transformed;

    Boolean vetoResult;
    Object compared;
    if (veto != null && (vetoResult = veto.i(this.value, value)) != null) {
      // When the veto answers, the change test compares against a Boolean from equals(0), not the
      // old value.
      compared = vetoResult.equals(0);
    } else {
      compared = this.value;
    }

    boolean changed = !p.g0.d.p_2.c(compared, value);
    T oldValue = this.value;
    // The value is stored and onChange runs even when the veto answered or nothing changed; only
    // invalidate() depends on the comparison.
    this.value = value;

    if (onChange != null)
      onChange.i(oldValue, value);

    if (changed) thisRef.invalidate();
  }

  /**
   * Each set mask bit replaces one argument with null: 1 value, 2 onChange, 4 initializer, 8
   * transform, 0x10 veto.
   */
  public ViewProperty(Object value, p_2 onChange, a initializer, l_2 transform, p_2 veto, int mask, i_2 marker) {
    this((T) ((mask & 1) != 0 ? null : value), (mask & 2) != 0 ? null : onChange, (mask & 4) != 0 ? null : initializer,
        (mask & 8) != 0 ? null : transform, (mask & 0x10) != 0 ? null : veto);
  }
}
