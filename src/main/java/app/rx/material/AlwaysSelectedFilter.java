package app.rx.material;

import android.view.MenuItem;

import p.g0.c.l_2;
import p.g0.d.p_2;
import p.g0.d.q_2;

/**
 * Shared stateless default filter that marks every item as selected.
 */
final class AlwaysSelectedFilter extends q_2 implements l_2 {
    public static final AlwaysSelectedFilter INSTANCE = new AlwaysSelectedFilter();

    public final boolean isSelected(MenuItem it) {
        p_2.h(it, "it");
        return true;
    }

    AlwaysSelectedFilter() {
        // Arity 1 matches the single MenuItem argument.
        super(1);
    }

    @Override
    public Object f(Object item) {
        return this.isSelected((MenuItem)item);
    }
}
