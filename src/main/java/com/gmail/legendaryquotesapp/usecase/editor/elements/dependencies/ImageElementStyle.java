package com.gmail.legendaryquotesapp.usecase.editor.elements.dependencies;

/**
 * Style of an image element, read by JSON field name. Only scaleType can be changed after loading.
 */
public final class ImageElementStyle extends ElementDependencies {
   @h.e.c.x.c("scaleType")
   private String scaleType;
   /**
    * The corner radius is a relative value, and relativeCornerRadiusEnable controls whether it is
    * used.
    */
   @h.e.c.x.c("relativeCornerRadiusEnable")
   private boolean relativeCornerRadiusEnable;
   @h.e.c.x.c("relativeCornerRadius")
   private float relativeCornerRadius;
   @h.e.c.x.c("maskType")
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
