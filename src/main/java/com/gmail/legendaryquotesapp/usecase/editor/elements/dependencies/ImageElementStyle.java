/*
 * Holds an image element's style as fields that Gson maps to the JSON keys named in the
 * annotations: scale type, mask type, and a relative corner radius with an on flag. Only scaleType
 * has a setter, so the other fields change only through deserialization. Keys missing from the
 * JSON leave null, false or 0.
 */
package com.gmail.legendaryquotesapp.usecase.editor.elements.dependencies;

public final class ImageElementStyle extends ElementDependencies {
   @com.google.gson.annotations.SerializedName("scaleType")
   private String scaleType;
   @com.google.gson.annotations.SerializedName("relativeCornerRadiusEnable")
   private boolean relativeCornerRadiusEnable;
   @com.google.gson.annotations.SerializedName("relativeCornerRadius")
   private float relativeCornerRadius;
   @com.google.gson.annotations.SerializedName("maskType")
   private String maskType;

   public final String getMaskType() {
      return this.maskType;
   }

   public final float getRelativeCornerRadius() {
      return this.relativeCornerRadius;
   }

   public final String getScaleType() {
      return this.scaleType;
   }

   public final boolean isRelativeCornerRadiusEnable() {
      return this.relativeCornerRadiusEnable;
   }

   public final void setScaleType(String scaleType) {
      this.scaleType = scaleType;
   }
}
