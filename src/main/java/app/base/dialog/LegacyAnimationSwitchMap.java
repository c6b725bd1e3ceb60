package app.base.dialog;

/**
 * Two ordinal-to-label tables: one picks the window animation style, the other the content view's
 * enter animation.
 */
public final class LegacyAnimationSwitchMap {
   // Used to pick the window animation style
   public static final int[] WhenMappings;
   // Used to pick the enter animation of the content view
   public static final int[] EnterWhenMappings;

   static {
      // Sized from values() so every ordinal indexes safely; a new constant keeps 0 until mapped
      // here.
      int[] mapping = new int[DialogAnimation.values().length];
      mapping[DialogAnimation.FADE.ordinal()] = 1;
      mapping[DialogAnimation.SLIDE_FROM_DOWN.ordinal()] = 2;
      WhenMappings = mapping;
      int[] enterMapping = new int[DialogAnimation.values().length];
      enterMapping[DialogAnimation.FADE.ordinal()] = 1;
      enterMapping[DialogAnimation.SLIDE_FROM_DOWN.ordinal()] = 2;
      EnterWhenMappings = enterMapping;
   }
}
