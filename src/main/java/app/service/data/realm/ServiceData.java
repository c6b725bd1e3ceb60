/*
 * Realm model for a table named ServiceData holding an int primary key and an email, stored in the
 * column "email". Public accessors go through the realmGet$/realmSet$ methods, which Realm's
 * managed proxy subclasses override to read and write the database; on an unmanaged instance they
 * touch the plain fields.
 */
package app.service.data.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.RealmField;
import io.realm.com_gmail_legendaryquotesapp_io_service_impl_realm_ServiceDataRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import kotlin.jvm.internal.DefaultConstructorMarker;

@RealmClass(name = "ServiceData")
public class ServiceData extends RealmObject
        implements com_gmail_legendaryquotesapp_io_service_impl_realm_ServiceDataRealmRealmProxyInterface {
    public static final Companion Companion = new Companion(null);
    @PrimaryKey
    private int key;
    @RealmField(name = "email")
    private String _email;

    /**
     * Only proxy instances take this branch; a plain new ServiceData() is unmanaged and skips it.
     */
    public ServiceData() {
        // managed proxies need their Realm object context injected
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getEmail() {
        return realmGet$_email();
    }

    public final void setEmail(String email) {
        realmSet$_email(email);
    }

    @Override
    public String realmGet$_email() {
        return _email;
    }

    @Override
    public int realmGet$key() {
        return key;
    }

    @Override
    public void realmSet$_email(String email) {
        this._email = email;
    }

    @Override
    public void realmSet$key(int key) {
        this.key = key;
    }

    /**
     * Holds no members; the constructor taking a marker only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
