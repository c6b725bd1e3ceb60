/*
 * Stores one trend row in Realm: a resource id, its resource type and trend type as strings, and
 * an integer trend value. The typed getters turn the stored strings back into enums with valueOf,
 * while the factory turns any resource trend into an unmanaged entry by writing each enum's
 * toString, so reading works as long as toString gives the constant's name. The plain getters and
 * setters go through the realmGet and realmSet accessors, which on an unmanaged object read and
 * write the backing fields directly.
 */
package trend.db;

import com.gmail.legendaryquotesapp.usecase.trends.ResourceTrend;
import com.gmail.legendaryquotesapp.usecase.trends.TrendResourceType;
import com.gmail.legendaryquotesapp.usecase.trends.TrendType;

import io.realm.RealmObject;
import io.realm.annotations.RealmClass;
import io.realm.annotations.RealmField;
import io.realm.com_gmail_legendaryquotesapp_io_trends_impl_db_TrendEntryRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import kotlin.jvm.internal.DefaultConstructorMarker;

@RealmClass(name = "TrendEntry")
public class TrendEntry extends RealmObject implements ResourceTrend,
    com_gmail_legendaryquotesapp_io_trends_impl_db_TrendEntryRealmRealmProxyInterface {
  /**
   * Shared factory instance for turning domain trends into entries.
   */
  public static final Factory Companion = new Factory(null);
  @RealmField(name = "resourceId")
  private String _resourceId;
  @RealmField(name = "resourceType")
  private String _resourceType;
  @RealmField(name = "trendType")
  private String _trendType;
  @RealmField(name = "trendValue")
  private int _trendValue;

  public TrendEntry() {
    // Managed proxies need their object context before any field is touched.
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    // String fields start empty rather than null, so a fresh entry holds no null strings.
    realmSet$_resourceId("");
    realmSet$_resourceType("");
    realmSet$_trendType("");
  }

  @Override
  public String getResourceId() {
    return get_resourceId();
  }

  @Override
  public TrendResourceType getResourceType() {
    // valueOf throws IllegalArgumentException when the stored string is not a constant name of the
    // enum.
    return TrendResourceType.valueOf(get_resourceType());
  }

  @Override
  public TrendType getTrendType() {
    return TrendType.valueOf(get_trendType());
  }

  @Override
  public int getTrendValue() {
    return get_trendValue();
  }

  public final String get_resourceId() {
    return realmGet$_resourceId();
  }

  public final String get_resourceType() {
    return realmGet$_resourceType();
  }

  public final String get_trendType() {
    return realmGet$_trendType();
  }

  public final int get_trendValue() {
    return realmGet$_trendValue();
  }

  public final void set_resourceId(String value) {
    // A null value is refused with an exception before it reaches the field.
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(value, "<set-?>");
    realmSet$_resourceId(value);
  }

  public final void set_resourceType(String value) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(value, "<set-?>");
    realmSet$_resourceType(value);
  }

  public final void set_trendType(String value) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(value, "<set-?>");
    realmSet$_trendType(value);
  }

  public final void set_trendValue(int value) {
    realmSet$_trendValue(value);
  }

  @Override
  public String realmGet$_resourceId() {
    return this._resourceId;
  }

  @Override
  public String realmGet$_resourceType() {
    return this._resourceType;
  }

  @Override
  public String realmGet$_trendType() {
    return this._trendType;
  }

  @Override
  public int realmGet$_trendValue() {
    return this._trendValue;
  }

  @Override
  public void realmSet$_resourceId(String value) {
    this._resourceId = value;
  }

  @Override
  public void realmSet$_resourceType(String value) {
    this._resourceType = value;
  }

  @Override
  public void realmSet$_trendType(String value) {
    this._trendType = value;
  }

  @Override
  public void realmSet$_trendValue(int value) {
    this._trendValue = value;
  }

  public static final class Factory {
    private Factory() {
    }

    /**
     * Copies all four values from the given trend into a new entry that belongs to no Realm yet;
     * it is stored only once inserted, as the replace transaction does.
     */
    public final TrendEntry toRealm(ResourceTrend $this$toRealm) {
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull($this$toRealm, "$this$toRealm");
      TrendEntry entry = new TrendEntry();
      entry.set_resourceId($this$toRealm.getResourceId());
      // The enum's toString text is stored, and the queries filter on the same toString text.
      entry.set_resourceType($this$toRealm.getResourceType().toString());
      entry.set_trendType($this$toRealm.getTrendType().toString());
      entry.set_trendValue($this$toRealm.getTrendValue());
      return entry;
    }

    public /* synthetic */ Factory(DefaultConstructorMarker marker) {
      this();
    }
  }
}
