/*
 * A value model of one media fetch result: a Data holding items and platforms, plus an optional
 * pagination token. The constructors reject nulls for every field except the token, which is the
 * only one that may be null. Each class defines equality over all its fields and a matching
 * hashCode built with the multiply-by-31 pattern. As a result, two responses holding equal lists
 * of equal items compare equal whatever their identity. toString prints every field, including
 * nested objects.
 */
package app.media.model;

import java.util.Date;
import java.util.List;

import app.platform.MediaPlatform;
import kotlin.jvm.internal.Intrinsics;

public final class MediaResponse {
  private final Data data;
  /**
   * Null when the reply carried no token; equals and hashCode treat null as an ordinary value.
   */
  private final String paginationToken;

  /**
   * Only data is required; a reply without a token produces null here.
   */
  public MediaResponse(Data data, String paginationToken) {
    Intrinsics.checkParameterIsNotNull(data, "data");
    this.data = data;
    this.paginationToken = paginationToken;
  }
  
  public final Data getData() {
    return this.data;
  }

  public final String getPaginationToken() {
    return this.paginationToken;
  }

  /**
   * Returns true for the same instance, or when both data and token match by Intrinsics.areEqual,
   * a null-safe equals under which two null tokens are equal.
   */
  public boolean equals(Object item) {
    if (this != item) {
      if (item instanceof MediaResponse) {
      Data data = ((MediaResponse)item).data;
      String mapStatus = ((MediaResponse)item).paginationToken;
      if (Intrinsics.areEqual(this.data, data) && Intrinsics.areEqual(this.paginationToken, mapStatus)) {
        return true;
      }
      } 

      return false;
    } 

    return true;
  }


  /**
   * Returns the data hash times 31 plus the token hash, with 0 for a null token; a data hash of 5
   * and no token give 155.
   */
  public int hashCode() {
    Data data = this.data;
    int value = ((data != null ? data.hashCode() : 0) * 31);
    
    String authorId = this.paginationToken;
    return value + ((authorId != null ? authorId.hashCode() : 0));
  }

  @Override
  public String toString() {
    return "MediaResponse(data=" + this.data + ", paginationToken=" + this.paginationToken + ")";
  }

    
  // MEDIA PLATFORM
  public static final class Platform implements MediaPlatform {
  /**
   * The id, name and icon of a platform are all required, as FirebaseMediaParser builds them from
   * a FirebasePlatform.
   */
  private final String id;
  private final String name;
  private final String icon;
    
  public Platform(String id, String name, String icon) {
    Intrinsics.checkParameterIsNotNull(id, "id");
    Intrinsics.checkParameterIsNotNull(name, "name");
    Intrinsics.checkParameterIsNotNull(icon, "icon");
      this.id = id;
      this.name = name;
      this.icon = icon;
    }


    public String getIcon() {
      return this.icon;
    }

  public String getId() {
    return this.id;
  }

  public String getName() {
    return this.name;
  }

  /**
   * Compares id, name and icon through the getters, and two platforms are equal only when all
   * three match.
   */
  public boolean equals(Object item) {
    if (this != item) {
      if (item instanceof Platform) {
        String id = ((Platform)item).getId();
        String image = ((Platform)item).getName();
        String icon = ((Platform)item).getIcon();
        if (Intrinsics.areEqual(getId(), id) && Intrinsics.areEqual(getName(),image)&&
        Intrinsics.areEqual(getIcon(), icon)) {
          return true;
        }
      }
      return false;
    } 
    return true;
  }       


  /**
   * Folds id, name and icon in that order with factor 31: (h(id)*31 + h(name))*31 + h(icon), the
   * same fields that equals compares.
   */
  public int hashCode() {
    String id = this.getId();
    int value = ((id != null ? id.hashCode() : 0) * 31);
    
    String name = this.getName();
    value = (value + ((name != null ? name.hashCode() : 0))) * 31;

    String icon = this.getIcon();
    return value + ((icon != null ? icon.hashCode() : 0));
  }
      

  @Override
  public String toString() {
    return "Platform(id=" + this.getId() + ", name=" + this.getName() + ", icon=" + this.getIcon() + ")";
  }  
  }


  // RESPONSE DATA
  public static final class Data {
  /**
   * The items and platforms of one response, in the order the parser produced them; the lists are
   * stored as given, so later changes to them are visible here.
   */
  private final List<Item> items;
  private final List<Platform> mediaPlatforms;

  public Data(List<Item> items, List<Platform> mediaPlatforms) {
    Intrinsics.checkParameterIsNotNull(items, "items");
    Intrinsics.checkParameterIsNotNull(mediaPlatforms, "mediaPlatforms");
      this.items = items;
      this.mediaPlatforms = mediaPlatforms;
    }
    public final List<Item> getItems() {
      return this.items;
    }

    public final List<Platform> getMediaPlatforms() {
      return this.mediaPlatforms;
    }
  
    /**
     * Equal when both lists are equal by List.equals, which needs the same elements in the same
     * order.
     */
    public boolean equals(Object item) {
    if (this != item) {
      if (item instanceof Data) {
    
        List<Item> containers = ((Data)item).items;
        List<Platform> platformStatsList= ((Data)item).mediaPlatforms;
        if (Intrinsics.areEqual(this.items, containers) && Intrinsics.areEqual(this.mediaPlatforms, platformStatsList)) {
          return true;
        }
          } 
          return false;
        } 
        return true;
      }

  /**
   * Returns the item list hash times 31 plus the platform list hash, using the same two lists as
   * equals.
   */
  public int hashCode() {
    List<Item> items = this.items;
    int value = ((items != null ? items.hashCode() : 0) * 31);
    
    List<Platform> mediaPlatforms = this.mediaPlatforms;
        return value + ((mediaPlatforms != null ? mediaPlatforms.hashCode() : 0));
      }  
    

  @Override
  public String toString() {
    // The nested item and platform lists print through their own toString methods.
    return "Data(items=" + this.items + ", mediaPlatforms=" + this.mediaPlatforms + ")";
    }
  } 


  // MEDIA ITEM
  public static final class Item implements MediaItem {
  /**
   * One media entry; every field is required, type comes from the wire ordinal and links hold
   * parsed URIs.
   */
  private final String id;
  private final MediaType type;
  private final String name;
  private final String image;
  private final String description;
  private final String authorId;
  private final List<String> categoryIds;
  private final List<MediaLink> links;
  private final Date updateTime;

/**
 * Each argument is null-checked in declaration order, so a failure names the first null parameter.
 */
public Item(String id, MediaType type, String name, String image, String description, String authorId, List<String> categoryIds, List<MediaLink> links, Date updateTime) {
  Intrinsics.checkParameterIsNotNull(id, "id");
  Intrinsics.checkParameterIsNotNull(type, "type");
  Intrinsics.checkParameterIsNotNull(name, "name");
  Intrinsics.checkParameterIsNotNull(image, "image");
  Intrinsics.checkParameterIsNotNull(description, "description");
  Intrinsics.checkParameterIsNotNull(authorId, "authorId");
  Intrinsics.checkParameterIsNotNull(categoryIds, "categoryIds");
  Intrinsics.checkParameterIsNotNull(links, "links");
  Intrinsics.checkParameterIsNotNull(updateTime, "updateTime");
      this.id = id;
      this.type = type;
      this.name = name;
      this.image = image;
      this.description = description;
      this.authorId = authorId;
      this.categoryIds = categoryIds;
      this.links = links;
      this.updateTime = updateTime;
    }

    public String getAuthorId() {
      return this.authorId;
    }

    public List<String> getCategoryIds() {
      return this.categoryIds;
    }
    
    public String getDescription() {
      return this.description;
    }

    public String getId() {
      return this.id;
    }

    public String getImage() {
      return this.image;
    }


    public List<MediaLink> getLinks() {
      return this.links;
    }

    public String getName() {
      return this.name;
    }

    public MediaType getType() {
      return this.type;
    }

    public Date getUpdateTime() {
      return this.updateTime;
    }
    
    /**
     * Compares all nine fields in declaration order; the lists compare by List.equals and the Date
     * by Date.equals, which compares millisecond times.
     */
    public boolean equals(Object item) {
      if (this != item) {
        if (item instanceof Item) {
    
        String itemId = ((Item)item).getId();
        MediaType type = ((Item)item).getType();
        String name = ((Item)item).getName();
        String image = ((Item)item).getImage();
        String description = ((Item)item).getDescription();
        String authorId = ((Item)item).getAuthorId();
        List<String> categoryIds = ((Item)item).getCategoryIds();
        List<MediaLink> links = ((Item)item).getLinks();
        Date updateTime = ((Item)item).getUpdateTime();
          
          if (Intrinsics.areEqual(this.getId(), itemId) && Intrinsics.areEqual(this.getType(), type) && Intrinsics.areEqual(this.getName(), name) && Intrinsics.areEqual(this.getImage(), image)
          && Intrinsics.areEqual(this.getDescription(), description)&& Intrinsics.areEqual(this.getAuthorId(), authorId) && Intrinsics.areEqual(this.getCategoryIds(), categoryIds) && Intrinsics.areEqual(this.getLinks(), links) 
          && Intrinsics.areEqual(this.getUpdateTime(), updateTime)) {
            return true;
          }

        } 
        return false;
      } 

      return true;
    }

    /**
     * Folds all nine fields with factor 31 in declaration order, the same fields as equals. If
     * only id had a nonzero hash, the result would be h(id) times 31 to the eighth power, wrapping
     * on int overflow. MediaType's hash is Object's identity hash, so the value can differ between
     * runs.
     */
    public int hashCode() {
      String id = this.getId();
      int value = ((id != null ? id.hashCode() : 0) * 31);

      MediaType type = this.getType();
      value = (value + (type != null ? type.hashCode(): 0)) * 31;

      String name = this.getName();
      value = (value + (name != null ? name.hashCode(): 0)) * 31;

      String image = this.getImage();
      value = (value + (image != null ? image.hashCode(): 0)) * 31;

      String description = this.getDescription();
      value = (value + (description != null ? description.hashCode(): 0)) * 31;
  
      String authorId = this.getAuthorId();
      value = (value + (authorId != null ? authorId.hashCode(): 0)) * 31;

      List<String> categoryIds = this.getCategoryIds();
      value = (value + ((categoryIds != null) ? categoryIds.hashCode() : 0)) * 31;
        

      List<MediaLink> links = this.getLinks();
        value = (value + (links != null ? links.hashCode() : 0)) * 31;
        

      Date updateTime = this.getUpdateTime();
      return value +  ((updateTime != null ? updateTime.hashCode() : 0));
      }  

  /**
   * Prints every field in the same order as the constructor arguments.
   */
  public String toString() {
    return "Item(id=" + this.getId() + ", type=" + this.getType() + ", name=" + this.getName() + ", image=" + this.getImage() 
    + ", description=" + this.getDescription() + ", authorId=" + this.getAuthorId() + ", categoryIds=" + this.getCategoryIds() 
    + ", links=" + this.getLinks() + ", updateTime=" + this.getUpdateTime() + ")";
    }
  } 
}
