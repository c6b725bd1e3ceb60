/*
 * Logs a warning under the billing tag when the user option is empty, and does nothing for a
 * present user; the restore flow uses it.
 */
package app.billing.effect;

import io.reactivex.functions.Consumer;

import app.FeatureModule;
import app.user.User;

final class UndefinedUserLogger<T> implements Consumer<arrow.core.Option<? extends User>> {
    public static final UndefinedUserLogger instance = new UndefinedUserLogger();
    
    @Override
    public final void accept(arrow.core.Option<? extends User> it) {
        if(it instanceof arrow.core.None) {
            timber.log.Timber.tag(FeatureModule.BILLING.getDisplayName()).w("Unable to restore since current user is undefined");
        }
        
    }
}
