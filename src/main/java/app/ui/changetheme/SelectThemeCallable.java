/*
 * Deferred preview-theme log for selectTheme. It holds the chosen theme id and the view model, and
 * it builds the analytics Completable only when invoked.
 */
package app.ui.changetheme;

import io.reactivex.Completable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SelectThemeCallable extends Lambda<Completable> implements Function0<Completable> {
    final String $themeId;
    final ChangeThemeViewModel this$0;

    SelectThemeCallable(String themeId, ChangeThemeViewModel changeThemeViewModel) {
        super(0);
        this.$themeId = themeId;
        this.this$0 = changeThemeViewModel;
    }

    @Override
    public final Completable invoke() {
        // Goes through the static accessor because eventUseCases is private to the view model.
        return ChangeThemeViewModel.getEventUseCases(this.this$0).logProfilePreviewTheme(this.$themeId);
    }
}
