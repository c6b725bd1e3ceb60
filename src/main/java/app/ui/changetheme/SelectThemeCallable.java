package app.ui.changetheme;

import m.a.Completable;

import p.g0.c.Function0;
import p.g0.d.Lambda;

/**
 * Produces the analytics completable that tracks selection of the given theme id.
 */
final class SelectThemeCallable extends Lambda<Completable> implements Function0<Completable> {
    final String $themeId;
    final ChangeThemeViewModel this$0;

    SelectThemeCallable(String str, ChangeThemeViewModel changeThemeViewModel) {
        super(0);
        this.$themeId = str;
        this.this$0 = changeThemeViewModel;
    }

    @Override
    public final Completable a() {
        return ChangeThemeViewModel.getEventUseCases(this.this$0).trackThemeSelected(this.$themeId);
    }
}
