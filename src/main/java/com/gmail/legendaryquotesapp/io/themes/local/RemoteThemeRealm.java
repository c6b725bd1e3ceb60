/*
 * Realm model for a theme, stored under the Realm class name "RemoteTheme", which also implements
 * the app's Theme interface directly. Id, name and version are plain fields, while the color map
 * and the color-state map are flattened into lists of "key|value" strings.
 * RemoteThemeMapper.fromTheme fills those lists from any Theme, and getColors and getColorStates
 * parse them back on first access and keep the parsed maps in ignored fields. The
 * realmGet$/realmSet$ methods implement Realm's proxy interface, and the public getters read
 * through them so a managed proxy can supply values from the database.
 */
package com.gmail.legendaryquotesapp.io.themes.local;

import app.text.Functions;
import com.gmail.legendaryquotesapp.io.themes.ColorState;
import com.gmail.legendaryquotesapp.io.themes.Theme;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.RealmField;
import io.realm.com_gmail_legendaryquotesapp_io_themes_impl_realm_RemoteThemeRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@RealmClass(name = "RemoteTheme")
public class RemoteThemeRealm extends RealmObject implements com_gmail_legendaryquotesapp_io_themes_impl_realm_RemoteThemeRealmRealmProxyInterface, Theme {
    /**
     * Shared mapper that SaveThemesTransaction uses to convert each theme before insertOrUpdate.
     */
    public static final RemoteThemeMapper Companion = new RemoteThemeMapper();
    @Ignore
    private Map<String, String> deserializedColors;
    /**
     * Cache of parsed color states, filled lazily by getColorStates, with the same non-persisted,
     * parse-once behavior as deserializedColors.
     */
    @Ignore
    private Map<String, ? extends List<ColorState>> deserializedColorStates;
    /**
     * Primary key stored in column "_id"; insertOrUpdate replaces a stored theme with the same id,
     * and the queries filter on this column.
     */
    @PrimaryKey
    @RealmField(name = "_id")
    private String themeId;
    @RealmField(name = "name")
    private String themeName;
    @RealmField(name = "version")
    private String themeVersion;
    /**
     * Each element is "name|color"; for example "primary|#FF0000" parses to key "primary" with
     * value "#FF0000".
     */
    private RealmList<String> serializedColors;
    /**
     * Each element is "name|json", where the json is a Gson-encoded list of ColorState.
     */
    private RealmList<String> serializedColorStates;

    public static final class RemoteThemeMapper {
        private RemoteThemeMapper() {
        }

        public RemoteThemeMapper(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Copies id, name and version, then appends the encoded entries to the empty lists that
         * the constructor created; the result stays unmanaged until it is inserted into a Realm.
         */
        public final RemoteThemeRealm fromTheme(Theme theme) {
            Intrinsics.checkNotNullParameter(theme, "theme");
            RemoteThemeRealm remoteThemeRealm = new RemoteThemeRealm();
            remoteThemeRealm.set_id(theme.getId());
            remoteThemeRealm.set_name(theme.getName());
            remoteThemeRealm.set_version(theme.getVersion());
            Gson gson = new Gson();
            ThemeColorsKt.serializeColors(theme.getColors(), remoteThemeRealm.getSerializedColors());
            ThemeColorsKt.serializeColorStates(theme.getColorStates(), gson, remoteThemeRealm.getSerializedColorStates());
            return remoteThemeRealm;
        }
    }

    public RemoteThemeRealm() {
        // A Realm proxy subclass is first attached to its object context, before the defaults
        // below go through the accessors.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Id and name start empty and both lists start empty, so fromTheme can append to them;
        // version is left null.
        realmSet$_id("");
        realmSet$_name("");
        realmSet$serializedColors(new RealmList());
        realmSet$serializedColorStates(new RealmList());
    }

    public final RealmList<String> getSerializedColors() {
        return realmGet$serializedColors();
    }

    public final void setSerializedColors(RealmList<String> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        realmSet$serializedColors(list);
    }

    public final RealmList<String> getSerializedColorStates() {
        return realmGet$serializedColorStates();
    }

    public final void setSerializedColorStates(RealmList<String> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        realmSet$serializedColorStates(list);
    }

    @Override
    public Map<String, List<ColorState>> getColorStates() {
        // Parses once per instance; each entry's value is decoded with Gson into a List of
        // ColorState, and the anonymous TypeToken keeps the generic element type at runtime.
        if (this.deserializedColorStates == null) {
            final Gson gson = new Gson();
            this.deserializedColorStates = ThemeColorsKt.deserializeEntries(this.realmGet$serializedColorStates(), new Function1<String, List<? extends ColorState>>() {
                @Override
                public final List<ColorState> invoke(String str) {
                    Intrinsics.checkNotNullParameter(str, "it");
                    Object fromJson = gson.fromJson(str, new TypeToken<List<? extends ColorState>>() {
                    }.getType());
                    Intrinsics.checkNotNullExpressionValue(fromJson, "gson.fromJson(it, (objec\u2026<ColorState>>() {}).type)");
                    return (List) fromJson;
                }
            });
        }
        // parseEntries always returns a map, so the cache is set here and the throw below is not
        // reached in practice.
        Map<String, ? extends List<ColorState>> map = this.deserializedColorStates;
        if (map != null) {
            return (Map) map;
        }
        Intrinsics.throwUninitializedPropertyAccessException("deserializedColorStates");
        throw null;
    }

    @Override
    public Map<String, String> getColors() {
        if (this.deserializedColors == null) {
            // Color values are stored as plain text, so the identity function keeps them
            // unchanged.
            this.deserializedColors = ThemeColorsKt.deserializeEntries(this.realmGet$serializedColors(), Functions.identity());
        }
        Map<String, String> map = this.deserializedColors;
        if (map != null) {
            return (Map) map;
        }
        Intrinsics.throwUninitializedPropertyAccessException("deserializedColors");
        throw null;
    }

    public final String get_name() {
        return realmGet$_name();
    }

    public final void set_name(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        realmSet$_name(str);
    }

    /**
     * The Theme getters read through the realm accessors, not the fields, so that managed proxies
     * return stored values.
     */
    @Override
    public String getName() {
        return realmGet$_name();
    }

    public final String get_version() {
        return realmGet$_version();
    }

    /**
     * Version may be null: there is no null check here, and the constructor leaves it unset.
     */
    public final void set_version(String str) {
        realmSet$_version(str);
    }

    @Override
    public String getVersion() {
        return realmGet$_version();
    }

    public final String get_id() {
        return realmGet$_id();
    }

    public final void set_id(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        realmSet$_id(str);
    }

    @Override
    public String getId() {
        return realmGet$_id();
    }

    @Override
    public String realmGet$_id() {
        return this.themeId;
    }

    @Override
    public String realmGet$_name() {
        return this.themeName;
    }

    @Override
    public String realmGet$_version() {
        return this.themeVersion;
    }

    @Override
    public RealmList realmGet$serializedColorStates() {
        return this.serializedColorStates;
    }

    @Override
    public RealmList realmGet$serializedColors() {
        return this.serializedColors;
    }

    @Override
    public void realmSet$_id(String str) {
        this.themeId = str;
    }

    @Override
    public void realmSet$_name(String str) {
        this.themeName = str;
    }

    @Override
    public void realmSet$_version(String str) {
        this.themeVersion = str;
    }

    @Override
    public void realmSet$serializedColorStates(RealmList realmList) {
        this.serializedColorStates = realmList;
    }

    @Override
    public void realmSet$serializedColors(RealmList realmList) {
        this.serializedColors = realmList;
    }
}
