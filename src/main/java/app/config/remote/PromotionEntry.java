/*
 * Holds one promotion decoded by Gson from a remote config JSON value, with JSON field names fixed
 * by the SerializedName annotations, and exposes it through the Promotion interface. Equality,
 * hashing and toString cover all seven fields.
 */
package app.config.remote;

import com.gmail.legendaryquotesapp.io.promotion.Promotion;
import com.gmail.legendaryquotesapp.io.promotion.PromotionIntent;
import com.gmail.legendaryquotesapp.io.promotion.PromotionType;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.Objects;

public final class PromotionEntry implements Promotion {
  /**
   * Fields are set only by Gson reflection, since there are no setters or constructor; a field
   * absent from the JSON stays null, or false for isActive.
   */
  @SerializedName("id")
  private String id;
  @SerializedName("type")
  private PromotionType type;
  @SerializedName("isActive")
  private boolean isActive;
  @SerializedName("resourceId")
  private String resourceId;
  @SerializedName("intent")
  private PromotionIntent intent;
  @SerializedName("description")
  private String description;
  /**
   * Parsed using the date handling of the Gson instance that decodes it, and exposed through
   * getExpiryDate.
   */
  @SerializedName("endDate")
  private Date endDate;

  @Override
  public Date getExpiryDate() {
    return endDate;
  }

  @Override
  public boolean isActive() {
    return isActive;
  }

  @Override
  public String getDescription() {
    return description;
  }

  @Override
  public String getId() {
    return id;
  }

  @Override
  public PromotionIntent getIntent() {
    return intent;
  }

  @Override
  public String getResourceId() {
    return resourceId;
  }

  @Override
  public PromotionType getType() {
    return type;
  }

  @Override
  public boolean equals(Object other) {
    // Identity returns true at once; otherwise the other object must be a PromotionEntry with
    // every field equal, where Objects.equals treats two nulls as equal.
    if (this != other) {
      if (other instanceof PromotionEntry) {
        PromotionEntry entry = (PromotionEntry) other;
        if (Objects.equals(this.getId(), entry.getId()) && Objects.equals(this.getType(),
            entry.getType()) && this.isActive() == entry.isActive() && Objects
            .equals(this.getResourceId(), entry.getResourceId()) && Objects
            .equals(this.getIntent(), entry.getIntent()) && Objects
            .equals(this.getDescription(), entry.getDescription()) && Objects
            .equals(this.getExpiryDate(), entry.getExpiryDate())) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    // Folds the fields in the same order as equals, multiplying by 31 after each field except the
    // last, with null contributing 0, so equal entries hash equal; an entry with every field null
    // and isActive false hashes to 0.
    String text = this.getId();
    int nullHash = 0;
    int result = (text != null ? text.hashCode() : 0) * 31;
    PromotionType promotionType = this.getType();
    result = (result + (promotionType != null ? promotionType.hashCode() : 0)) * 31;
    int activeHash = this.isActive() ? 1 : 0;
    result = (result + activeHash) * 31;
    text = this.getResourceId();
    result = (result + (text != null ? text.hashCode() : 0)) * 31;
    PromotionIntent promotionIntent = this.getIntent();
    result = (result + (promotionIntent != null ? promotionIntent.hashCode() : 0)) * 31;
    text = this.getDescription();
    result = (result + (text != null ? text.hashCode() : 0)) * 31;
    Date expiryDate = this.getExpiryDate();
    result += expiryDate != null ? expiryDate.hashCode() : nullHash;
    return result;
  }

  @Override
  public String toString() {
    // Lists every field in declaration order, naming the expiry as endDate after its JSON name.
    return "PromotionEntry(id=" + this.getId() + ", type=" + this.getType() + ", isActive=" + this
        .isActive() + ", resourceId=" + this.getResourceId() + ", intent=" + this.getIntent()
        + ", description=" + this.getDescription() + ", endDate=" + this.getExpiryDate() + ")";
  }
}
