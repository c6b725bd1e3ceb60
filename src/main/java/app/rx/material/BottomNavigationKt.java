package app.rx.material;

import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import m.a.e0.d_2;
import m.a.r_2;
import m.a.s_2;
import m.a.t_2;

import app.rx.DisposableKt;

import p.g0.c.l_2;
import p.g0.d.p_2;

public final class BottomNavigationKt {
  /**
   * Emits each tapped item; showAsSelected decides whether the view highlights it.
   */
  public static final r_2<MenuItem> navigationItemSelections(final BottomNavigationView $this$navigationItemSelections, final l_2<? super MenuItem, Boolean> showAsSelected) {
    p_2.h($this$navigationItemSelections, "$this$navigationItemSelections");
    p_2.h(showAsSelected, "showAsSelected");
    r_2<MenuItem> observable = r_2.A((t_2)(new t_2<MenuItem>() {
      @Override
      public void a(s_2 emitter) {
        p_2.h(emitter, "emitter");
        // This replaces any existing listener, so only one subscription works at a time.
        $this$navigationItemSelections.setOnNavigationItemSelectedListener((BottomNavigationView.d_2)(new BottomNavigationView.d_2() {
          @Override
          public final boolean a(MenuItem it) {
            p_2.h(it, "it");
            p_2.d(emitter, "emitter");
            if (DisposableKt.isNotDisposed(emitter)) {
              emitter.e(it);
            }
            // The return value is still computed after disposal, so selection highlighting keeps
            // working.
            return ((Boolean)showAsSelected.f(it)).booleanValue();
          }
        }));
        // Disposing clears the listener so the view no longer holds the emitter.
        emitter.c((d_2.c((m.a.h0.a)(new m.a.h0.a() {
          @Override
          public final void run() {
            $this$navigationItemSelections.setOnNavigationItemSelectedListener((BottomNavigationView.d_2)null);
          }
        }))));
      }
    }));
    p_2.d(observable, "Observable.create { emit\u2026lectedListener(null) })\n}");
    return observable;
  }

  // Default-argument bridge: bit 1 of mask selects the always-selected filter.
  public static r_2 navigationItemSelections$default(BottomNavigationView view, l_2 showAsSelected, int mask, Object marker) {
    // Bit 1 marks showAsSelected as defaulted, so every item shows as selected.
    if ((mask & 1) != 0) {
      showAsSelected = (l_2)AlwaysSelectedFilter.INSTANCE;
    }

    return navigationItemSelections(view, showAsSelected);
  }
}
