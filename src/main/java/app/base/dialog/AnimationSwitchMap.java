/*
 * Maps each DialogAnimation ordinal to a switch case number: FADE to 1, SLIDE_FROM_DOWN to 2.
 */
package app.base.dialog;

public final class AnimationSwitchMap {
   public static final int[] WhenMappings;

   static {
      int[] mapping = new int[DialogAnimation.values().length];
      mapping[DialogAnimation.FADE.ordinal()] = 1;
      mapping[DialogAnimation.SLIDE_FROM_DOWN.ordinal()] = 2;
      WhenMappings = mapping;
   }
}
