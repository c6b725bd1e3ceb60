/*
 * Realm-persisted user record that also serves as the app's User. Its five fields are stored under
 * the names given in @RealmField, with uid as the primary key. Every getter and setter goes
 * through the realmGet$/realmSet$ accessors, so a managed proxy subclass can override them to read
 * and write the stored row instead of these Java fields. The nested factory copies any User into a
 * new unmanaged instance, which the transactions then insert.
 */
package app.user.local;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.user.User;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.RealmField;
import io.realm.com_gmail_legendaryquotesapp_io_user_impl_realm_UserRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import kotlin.jvm.internal.DefaultConstructorMarker;

@RealmClass("User")
public class UserRealm extends RealmObject implements User, com_gmail_legendaryquotesapp_io_user_impl_realm_UserRealmRealmProxyInterface {
  public static final UserRealmFactory Companion = new UserRealmFactory(null);

  /**
   * Primary key, so insertOrUpdate replaces a row with the same uid instead of adding a second
   * one.
   */
  @PrimaryKey @RealmField(name = "uid") private String _uid;

  @RealmField(name = "isAnonymous") private boolean _isAnonymous;

  @RealmField(name = "displayName") private String _displayName;

  /**
   * Kept as a string; getAvatarUrl parses it back into a Uri.
   */
  @RealmField(name = "avatarUrl") private String _avatarUrl;

  @RealmField(name = "profileVersion") private String _profileVersion;

  public UserRealm() {
    // On a managed proxy, this binds the object to its Realm context before the default below is
    // written.
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy)this).realm$injectObjectContext();
    }

    // New records start as anonymous until set_isAnonymous says otherwise.
    this.realmSet$_isAnonymous(true);
  }

  @Nullable
  public final String get_uid() {
    return this.realmGet$_uid();
  }

  public final void set_uid(@Nullable String uid) {
    this.realmSet$_uid(uid);
  }

  @Nullable
  public final String get_avatarUrl() {
    return this.realmGet$_avatarUrl();
  }

  public final void set_avatarUrl(@Nullable String avatarUrl) {
    this.realmSet$_avatarUrl(avatarUrl);
  }

  @Nullable
  public final String get_displayName() {
    return this.realmGet$_displayName();
  }

  public final void set_displayName(@Nullable String displayName) {
    this.realmSet$_displayName(displayName);
  }

  public final boolean get_isAnonymous() {
    return this.realmGet$_isAnonymous();
  }

  public final void set_isAnonymous(boolean isAnonymous) {
    this.realmSet$_isAnonymous(isAnonymous);
  }

  @Nullable
  public final String get_profileVersion() {
    return this.realmGet$_profileVersion();
  }

  public final void set_profileVersion(@Nullable String profileVersion) {
    this.realmSet$_profileVersion(profileVersion);
  }

  @Override
  @NonNull
  public String getUid() {
    // A record with a null uid makes this throw IllegalStateException, so a returned value is
    // never null.
    String uid = this.realmGet$_uid();
    if (uid == null) {
      throw new IllegalStateException("User not authenticated");
    }

    return uid;
  }

  @Override
  @Nullable
  public Uri getAvatarUrl() {
    String url = this.realmGet$_avatarUrl();
    // A null string stays null rather than being parsed.
    return url != null ? Uri.parse(url) : null;
  }

  @Override
  @Nullable
  public String getDisplayName() {
    return this.realmGet$_displayName();
  }

  @Override
  @Nullable
  public String getProfileVersion() {
    return this.realmGet$_profileVersion();
  }

  @Override
  public boolean isAnonymous() {
    return this.realmGet$_isAnonymous();
  }

  /**
   * These accessors touch only the plain fields, which is what an unmanaged object uses; a managed
   * proxy overrides them.
   */
  @Override
  public String realmGet$_avatarUrl() {
    return this._avatarUrl;
  }

  @Override
  public String realmGet$_displayName() {
    return this._displayName;
  }

  @Override
  public boolean realmGet$_isAnonymous() {
    return this._isAnonymous;
  }

  @Override
  public String realmGet$_profileVersion() {
    return this._profileVersion;
  }

  @Override
  public String realmGet$_uid() {
    return this._uid;
  }

  @Override
  public void realmSet$_avatarUrl(String avatarUrl) {
    this._avatarUrl = avatarUrl;
  }

  @Override
  public void realmSet$_displayName(String displayName) {
    this._displayName = displayName;
  }

  @Override
  public void realmSet$_isAnonymous(boolean isAnonymous) {
    this._isAnonymous = isAnonymous;
  }

  @Override
  public void realmSet$_profileVersion(String profileVersion) {
    this._profileVersion = profileVersion;
  }

  @Override
  public void realmSet$_uid(String uid) {
    this._uid = uid;
  }

  public static final class UserRealmFactory {
    /**
     * Returns an unmanaged object that is stored only once a transaction inserts it. The profile
     * version is copied as given, including null. Example: a User with a null avatar Uri yields a
     * null avatar string.
     */
    public final UserRealm fromUser(@NonNull User user) {
      UserRealm userRealm = new UserRealm();
      userRealm.set_uid(user.getUid());
      userRealm.set_isAnonymous(user.isAnonymous());
      userRealm.set_displayName(user.getDisplayName());
      Uri avatarUrl = user.getAvatarUrl();
      String avatarUrlString = avatarUrl != null ? avatarUrl.toString() : null;
      userRealm.set_avatarUrl(avatarUrlString);
      userRealm.set_profileVersion(user.getProfileVersion());
      return userRealm;
    }

    private UserRealmFactory() {
    }

    /**
     * Only delegates to the private constructor; Companion passes null for the marker.
     */
    public UserRealmFactory(DefaultConstructorMarker $constructor_marker) {
      this();
    }
  }
}
