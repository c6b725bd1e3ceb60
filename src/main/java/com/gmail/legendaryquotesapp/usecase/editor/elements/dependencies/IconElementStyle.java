/*
 * Holds an icon element's style as fields that Gson reads from and writes to JSON under the keys
 * named in the SerializedName annotations. The icon type and the selected color each come as a
 * pair of strings, a default one and a favorite one, kept as text and not checked here. Keys
 * missing from the JSON leave the Java defaults: null strings, false and 0.
 */
package com.gmail.legendaryquotesapp.usecase.editor.elements.dependencies;

public final class IconElementStyle extends ElementDependencies {
   @com.google.gson.annotations.SerializedName("iconTypeDefault")
   private String iconTypeDefault;
   @com.google.gson.annotations.SerializedName("iconTypeFavorite")
   private String iconTypeFavorite;
   @com.google.gson.annotations.SerializedName("selectedIconColorDefault")
   private String selectedIconColorDefault;
   @com.google.gson.annotations.SerializedName("selectedIconColorFavorite")
   private String selectedIconColorFavorite;
   /**
    * rotationEnable and rotation have getters but no setters, so code outside this class can
    * change them only through deserialization.
    */
   @com.google.gson.annotations.SerializedName("rotationEnable")
   private boolean rotationEnable;
   @com.google.gson.annotations.SerializedName("rotation")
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
