package com.gmail.legendaryquotesapp.usecase.editor.elements.dependencies;

/**
 * Style of an icon element, read by JSON field name. The separate default and favorite values
 * allow an icon to look different when its quote is a favorite.
 */
public final class IconElementStyle extends ElementDependencies {
   /**
    * These serialized names are the JSON keys. Renaming one breaks reading of stored styles.
    */
   @h.e.c.x.c("iconTypeDefault")
   private String iconTypeDefault;
   @h.e.c.x.c("iconTypeFavorite")
   private String iconTypeFavorite;
   @h.e.c.x.c("selectedIconColorDefault")
   private String selectedIconColorDefault;
   @h.e.c.x.c("selectedIconColorFavorite")
   private String selectedIconColorFavorite;
   /**
    * rotationEnable and rotation have no setters, so only deserialization sets them.
    */
   @h.e.c.x.c("rotationEnable")
   private boolean rotationEnable;
   @h.e.c.x.c("rotation")
   private float rotation;

   public final String getIconTypeDefault() {
      return this.iconTypeDefault;
   }

   public final String getIconTypeFavorite() {
      return this.iconTypeFavorite;
   }

   public final float getRotation() {
      return this.rotation;
   }

   public final String getSelectedIconColorDefault() {
      return this.selectedIconColorDefault;
   }

   public final String getSelectedIconColorFavorite() {
      return this.selectedIconColorFavorite;
   }

   public final boolean isRotationEnable() {
      return this.rotationEnable;
   }

   public final void setIconTypeDefault(String iconTypeDefault) {
      this.iconTypeDefault = iconTypeDefault;
   }

   public final void setIconTypeFavorite(String iconTypeFavorite) {
      this.iconTypeFavorite = iconTypeFavorite;
   }

   public final void setSelectedIconColorDefault(String selectedIconColorDefault) {
      this.selectedIconColorDefault = selectedIconColorDefault;
   }

   public final void setSelectedIconColorFavorite(String selectedIconColorFavorite) {
      this.selectedIconColorFavorite = selectedIconColorFavorite;
   }
}
