/*
 * Stores one product status as a Realm object in the class named Billing, and implements
 * ProductStatus so stored rows can be read through the same interface as remote results. Each
 * ProductStatus getter reads through its matching realmGet$ accessor. On an unmanaged instance
 * that accessor returns the plain Java field; on a managed instance Realm's proxy subclass
 * overrides it to read the database. The nested Mapper copies any ProductStatus into a new
 * unmanaged instance, which is stored only once a transaction inserts it.
 */
package billing.local;

import io.realm.RealmObject;
import io.realm.annotations.RealmClass;
import io.realm.annotations.RealmField;
import io.realm.billing_local_BillingRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import app.billing.membership.ProductStatus;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@RealmClass("Billing")
public class BillingRealm extends RealmObject implements ProductStatus, billing_local_BillingRealmRealmProxyInterface {

  /**
   * One shared, stateless mapper. SaveProductStatusesTransaction reaches fromProductStatus through
   * this field.
   */
  public static final Mapper Companion = new Mapper((DefaultConstructorMarker) null);
  @RealmField(
    name = "sku"
  )
  private String _sku
          ;
  @RealmField(
      name = "purchaseToken"
  )
  private String _purchaseToken
          ;
  @RealmField(
      name = "isEntitlementActive"
  )
  private boolean _isEntitlementActive
          ;
  @RealmField(
      name = "willRenew"
  )
  private boolean _willRenew
          ;
  @RealmField(
      name = "activeUntilMillisec"
  )
  private long _activeUntilMillisec
          ;
  @RealmField(
      name = "isFreeTrial"
  )
  private boolean _isFreeTrial
          ;
  @RealmField(
      name = "isGracePeriod"
  )
  private boolean _isGracePeriod
          ;
  @RealmField(
      name = "isAccountHold"
  )
  private boolean _isAccountHold
          ;
  @RealmField(
      name = "isAcknowledged"
  )
  private boolean _isAcknowledged
          ;

  /**
   * Every getter goes through its realmGet$ accessor instead of the field, so a managed object
   * answers from the database rather than from its Java field.
   */
  @Override
  public long getActiveUntilMillisec() {
    return this.realmGet$_activeUntilMillisec();
  }

   @Override
   public String getPurchaseToken() {
      return this.realmGet$_purchaseToken();
   }

   @Override
   public String getSku() {
      return this.realmGet$_sku();
   }

  @Override
  public boolean getWillRenew() {
    return this.realmGet$_willRenew();
  }

  @Override
  public boolean isAccountHold() {
    return this.realmGet$_isAccountHold();
  }

  @Override
  public boolean isAcknowledged() {
    return this.realmGet$_isAcknowledged();
  }

  @Override
  public boolean isEntitlementActive() {
    return this.realmGet$_isEntitlementActive();
  }

  @Override
  public boolean isFreeTrial() {
    return this.realmGet$_isFreeTrial();
  }

  @Override
  public boolean isGracePeriod() {
    return this.realmGet$_isGracePeriod();
  }

   /**
    * The instanceof check lets a Realm proxy subclass attach its object context before the setters
    * below run, so those writes land in the right place.
    */
   public BillingRealm() {
      if (this instanceof RealmObjectProxy) {
         ((RealmObjectProxy)this).realm$injectObjectContext();
      }

      // Both strings start as empty strings instead of null. The remaining fields keep the Java
      // defaults of false and 0.
      this.realmSet$_sku("");
      this.realmSet$_purchaseToken("");
   }

   /**
    * These plain field accessors serve unmanaged instances. Realm's proxy overrides each realmGet$
    * and realmSet$ method for managed ones.
    */
   @Override
   public long realmGet$_activeUntilMillisec() {
      return this._activeUntilMillisec;
   }

   @Override
   public boolean realmGet$_isAccountHold() {
      return this._isAccountHold;
   }

   @Override
   public boolean realmGet$_isAcknowledged() {
      return this._isAcknowledged;
   }

   @Override
   public boolean realmGet$_isEntitlementActive() {
      return this._isEntitlementActive;
   }

   @Override
   public boolean realmGet$_isFreeTrial() {
      return this._isFreeTrial;
   }

   @Override
   public boolean realmGet$_isGracePeriod() {
      return this._isGracePeriod;
   }

   @Override
   public String realmGet$_purchaseToken() {
      return this._purchaseToken;
   }

   @Override
   public String realmGet$_sku() {
      return this._sku;
   }

   @Override
   public boolean realmGet$_willRenew() {
      return this._willRenew;
   }

   /**
    * The setters write the field directly. On a fresh object from Mapper, this field holds the
    * only copy of the value until the object is inserted.
    */
   @Override
   public void realmSet$_activeUntilMillisec(long value) {
      this._activeUntilMillisec = value;
   }

   @Override
   public void realmSet$_isAccountHold(boolean value) {
      this._isAccountHold = value;
   }

   @Override
   public void realmSet$_isAcknowledged(boolean value) {
      this._isAcknowledged = value;
   }

   @Override
   public void realmSet$_isEntitlementActive(boolean value) {
      this._isEntitlementActive = value;
   }

   @Override
   public void realmSet$_isFreeTrial(boolean value) {
      this._isFreeTrial = value;
   }

   @Override
   public void realmSet$_isGracePeriod(boolean value) {
      this._isGracePeriod = value;
   }

   @Override
   public void realmSet$_purchaseToken(String value) {
      this._purchaseToken = value;
   }

   @Override
   public void realmSet$_sku(String value) {
      this._sku = value;
   }

   @Override
   public void realmSet$_willRenew(boolean value) {
      this._willRenew = value;
   }

   public static final class Mapper {
      /**
       * Copies all nine ProductStatus values one-to-one into a new unmanaged BillingRealm, and the
       * input must be non-null. The strings replace the constructor's empty defaults exactly as
       * returned. For example, an input with willRenew true gives a row that
       * queryBillingProducts(realm, true) matches once it is stored.
       */
      public final BillingRealm fromProductStatus(ProductStatus productStatus) {
         Intrinsics.checkNotNullParameter(productStatus, "productStatus");
         // Holds the instance as its proxy interface type. The cast at the end returns this same
         // object as a BillingRealm.
         billing_local_BillingRealmRealmProxyInterface playbackItem = (billing_local_BillingRealmRealmProxyInterface)(new BillingRealm());
         playbackItem.realmSet$_sku(productStatus.getSku());
         playbackItem.realmSet$_purchaseToken(productStatus.getPurchaseToken());
         playbackItem.realmSet$_isEntitlementActive(productStatus.isEntitlementActive());
         playbackItem.realmSet$_willRenew(productStatus.getWillRenew());
         playbackItem.realmSet$_activeUntilMillisec(productStatus.getActiveUntilMillisec());
         playbackItem.realmSet$_isFreeTrial(productStatus.isFreeTrial());
         playbackItem.realmSet$_isGracePeriod(productStatus.isGracePeriod());
         playbackItem.realmSet$_isAccountHold(productStatus.isAccountHold());
         playbackItem.realmSet$_isAcknowledged(productStatus.isAcknowledged());

         return (BillingRealm)playbackItem;
      }

      private Mapper() {
      }

      /**
       * The marker parameter only selects this overload, which the Companion field uses. It
       * delegates to the private constructor.
       */
      public Mapper(DefaultConstructorMarker marker) {
         this();
      }
   }
}
