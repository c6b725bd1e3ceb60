package app.billing.effect;

import io.reactivex.functions.Consumer;

import app.FeatureModule;
import app.client.core.model.user.User;

/**
 * Side effect only: logs when no current user is defined and passes every value on unchanged.
 */
final class UndefinedUserLogger<T> implements Consumer<g.b.f_2<? extends User>> {
    public static final UndefinedUserLogger instance = new UndefinedUserLogger();
    
    @Override
    public final void accept(g.b.f_2<? extends User> it) {
        if(it instanceof g.b.e_2) {
            u.a.a.e(FeatureModule.BILLING.getDisplayName())
                    .m("Unable to restore since current user is undefined");
        }
        
    }
}
