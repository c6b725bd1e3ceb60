/*
 * Property delegate on a View whose null-skipped hooks shape access: reads may come from an
 * initializer, and writes pass through transform and veto, then store the value, call onChange and
 * invalidate the view when the value differs.
 */
package app.view;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;
import kotlin.Unit;

public class ViewProperty<T> implements ReadWriteProperty<View, T> {
  private final Function2<T, T, Unit> onChange;
  private final Function0<T> initializer;
  private final Function1<T, T> transform;
  private final Function2<T, T, Boolean> veto;

  private T value;

  public ViewProperty(T value, Function2<? super T, ? super T, Unit> onChange, Function0<? extends T> initializer, Function1<? super T, ? extends T> transform, Function2<? super T, ? super T, Boolean> veto) {
    this.onChange = (Function2<T, T, Unit>) onChange;
    this.initializer = (Function0<T>) initializer;
    this.transform = (Function1<T, T>) transform;
    this.veto = (Function2<T, T, Boolean>) veto;
    this.value = value;
  }

  @Override
  public T getValue(View thisRef, KProperty<?> property) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(thisRef, "thisRef");
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(property, "property");

    // The initializer runs on every read; a non-null result wins, and the stored value is only the
    // fallback when it is absent or returns null.
    T value = initializer != null
        ? initializer.invoke()
        : null;
    if (value == null)
      value = this.value;

    // Null from both sources throws, so a delegate built with neither a value nor an initializer
    // fails on its first read.
    if (value == null)
      throw new IllegalStateException("Property must be initialized before accessed.");

    return value;
  }

  @Override
  public void setValue(View thisRef, KProperty<?> property, T value) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(thisRef, "thisRef");
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(property, "property");

    // A null from transform keeps the incoming value, so transform cannot turn a write into null.
    T transformed = transform != null ? transform.invoke(value) : null;
    if (transformed != null)
      value = transformed;

    // veto receives the stored value first and the incoming one second; a null or false answer
    // lets the write go ahead.
    Boolean vetoResult;
    if (veto != null && (vetoResult = veto.invoke(this.value, value)) != null && vetoResult) {
      // A veto that answers true rejects the write; nothing is stored and onChange does not run.
      return;
    }

    // Compared before the store with areEqual, where two nulls count as equal and otherwise equals
    // decides.
    boolean changed = !kotlin.jvm.internal.Intrinsics.areEqual(this.value, value);
    T oldValue = this.value;
    // The value is stored and onChange runs even when nothing changed; only
    // invalidate() depends on the comparison.
    this.value = value;

    if (onChange != null)
      onChange.invoke(oldValue, value);

    if (changed) thisRef.invalidate();
  }

  public ViewProperty(Object value, Function2 onChange, Function0 initializer, Function1 transform, Function2 veto, int mask, DefaultConstructorMarker marker) {
    // Mask bits 1, 2, 4, 8 and 0x10 replace value, onChange, initializer, transform and veto with
    // null.
    this((T) ((mask & 1) != 0 ? null : value), (mask & 2) != 0 ? null : onChange, (mask & 4) != 0 ? null : initializer,
        (mask & 8) != 0 ? null : transform, (mask & 0x10) != 0 ? null : veto);
  }
}
