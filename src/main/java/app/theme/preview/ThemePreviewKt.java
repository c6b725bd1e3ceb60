/*
 * Turns a parsed Theme into a DynamicTheme and reads preview colors back out of one.
 * toDynamicTheme parses each hex color into an int under a "color." key and converts each named
 * list of color states into a ColorStateList under a "drawable." key. It then merges both maps
 * with the background drawables built for the context and wraps the result in DynamicThemeImpl.
 * toColorStateList does the per-entry conversion from state names to Android state attributes.
 * toPreviewColors asks a DynamicTheme for six colors and falls back to the app's own color
 * resources for any it lacks.
 */
package app.theme.preview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;

import app.android.ContextExtKt;

import app.theming.DynamicTheme;
import app.theming.DynamicThemeImpl;
import app.ui.drawable.BackgroundDrawables;

import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.io.themes.ColorState;
import com.gmail.legendaryquotesapp.io.themes.Theme;
import com.gmail.legendaryquotesapp.ui.preview.PreviewColors;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ThemePreviewKt {
   /**
    * Builds one ColorStateList from a list of ColorState entries. Entry k contributes both state
    * set k and color k, so the two arrays stay aligned by index. An empty list yields a
    * ColorStateList with no state sets and no colors.
    */
   private static final ColorStateList toColorStateList(Entry<String, ? extends List<ColorState>> $this$toColorStateList) {
      int size = $this$toColorStateList.getValue().size();
      int[][] stateSets = new int[size][];
      int i = 0;

      for (int index = 0; index < size; index++) {
         int stateCount = $this$toColorStateList.getValue().get(index).getStates().size();
         int[] stateSet = new int[stateCount];

         for (int stateIndex = 0; stateIndex < stateCount; stateIndex++) {
            String state = $this$toColorStateList.getValue().get(index).getStates().get(stateIndex);
            int attr;
            // Each name maps to the platform attribute id, and a leading "-" negates the id, which
            // ColorStateList reads as "this state must be off". Example: ["state_pressed",
            // "-state_enabled"] becomes [state_pressed, -state_enabled].
            if (Intrinsics.areEqual(state, "state_pressed")) {
               attr = android.R.attr.state_pressed;
            } else if (Intrinsics.areEqual(state, "-state_pressed")) {
               attr = -android.R.attr.state_pressed;
            } else if (Intrinsics.areEqual(state, "state_selected")) {
               attr = android.R.attr.state_selected;
            } else if (Intrinsics.areEqual(state, "-state_selected")) {
               attr = -android.R.attr.state_selected;
            } else if (Intrinsics.areEqual(state, "state_focused")) {
               attr = android.R.attr.state_focused;
            } else if (Intrinsics.areEqual(state, "-state_focused")) {
               attr = -android.R.attr.state_focused;
            } else if (Intrinsics.areEqual(state, "state_checked")) {
               attr = android.R.attr.state_checked;
            } else if (Intrinsics.areEqual(state, "-state_checked")) {
               attr = -android.R.attr.state_checked;
            } else if (Intrinsics.areEqual(state, "state_enabled")) {
               attr = android.R.attr.state_enabled;
            } else {
               if (!Intrinsics.areEqual(state, "-state_enabled")) {
                  // Any other name, such as "state_active" or a name in different case, aborts the
                  // whole theme conversion with this exception.
                  throw new IllegalArgumentException("Unknown state \"" + state + '"');
               }

               attr = -android.R.attr.state_enabled;
            }

            stateSet[stateIndex] = attr;
         }

         // An entry with no states gets an empty set, which matches every view state. Because
         // ColorStateList picks the first set that matches, such an entry hides every entry after
         // it.
         stateSets[index] = stateSet;
      }

      int colorCount = $this$toColorStateList.getValue().size();
      int[] colors = new int[colorCount];

      for (; i < colorCount; i++) {
         // Color.parseColor accepts "#RRGGBB", "#AARRGGBB" and some color names, and throws
         // IllegalArgumentException for anything else.
         colors[i] = Color.parseColor($this$toColorStateList.getValue().get(i).getColor());
      }

      return new ColorStateList(stateSets, colors);
   }

   public static final DynamicTheme toDynamicTheme(Theme $this$toDynamicTheme, Context context) {
      Intrinsics.checkParameterIsNotNull($this$toDynamicTheme, "$this$toDynamicTheme");
      Intrinsics.checkParameterIsNotNull(context, "context");
      Map colors = ($this$toDynamicTheme.getColors());
      // First pass renames keys, so a theme color "primary" is stored as "color.primary";
      // LinkedHashMap keeps the source map's iteration order.
      Map prefixedColors = new LinkedHashMap(MapsKt.mapCapacity(colors.size()));
      Iterator colorIterator = colors.entrySet().iterator();

      while(colorIterator.hasNext()) {
         Entry entry = (Entry)colorIterator.next();
         prefixedColors.put("color." + (String)entry.getKey(), entry.getValue());
      }

      // Second pass parses each value into an ARGB int, so "#FF0000" becomes 0xFFFF0000. One
      // unparsable value fails the whole call.
      Map parsedColors = new LinkedHashMap(MapsKt.mapCapacity(prefixedColors.size()));
      Iterator prefixedColorIterator = prefixedColors.entrySet().iterator();

      while(prefixedColorIterator.hasNext()) {
         Entry entry = (Entry)prefixedColorIterator.next();
         parsedColors.put(entry.getKey(), Color.parseColor((String)entry.getValue()));
      }

      Map colorStates = (($this$toDynamicTheme.getColorStates()));
      // State lists get the "drawable." prefix, so a name used in both colors and colorStates
      // produces two distinct keys after the merge.
      Map prefixedStates = new LinkedHashMap(MapsKt.mapCapacity(colorStates.size()));
      Iterator stateIterator = colorStates.entrySet().iterator();

      while(stateIterator.hasNext()) {
         Entry entry = (Entry)stateIterator.next();
         prefixedStates.put("drawable." + (String)entry.getKey(), entry.getValue());
      }

      Map stateLists = new LinkedHashMap(MapsKt.mapCapacity(prefixedStates.size()));
      Iterator prefixedStateIterator = prefixedStates.entrySet().iterator();

      while(prefixedStateIterator.hasNext()) {
         Entry entry = (Entry)prefixedStateIterator.next();
         stateLists.put(entry.getKey(), toColorStateList(entry));
      }

      // Merges the colors, then the state lists, then the drawables built for this context into
      // the single resource map that DynamicThemeImpl serves.
      Map resources = (app.collections.MapsKt.mergeWith(app.collections.MapsKt.mergeWith(parsedColors, stateLists), BackgroundDrawables.INSTANCE.buildDrawables(context)));
      return (DynamicTheme)(new DynamicThemeImpl(context, resources));
   }

   /**
    * Each of the six lookups uses the theme's color when getColor returns non-null and otherwise
    * falls back to the app's color resource with the same id, so a theme may define only some of
    * these colors.
    */
   public static final PreviewColors toPreviewColors(DynamicTheme $this$toPreviewColors, Context context) {
      Intrinsics.checkParameterIsNotNull($this$toPreviewColors, "$this$toPreviewColors");
      Intrinsics.checkParameterIsNotNull(context, "context");
      Integer themeColor = $this$toPreviewColors.getColor(R.color.color_primary);
      int primary = themeColor != null ? themeColor : ContextExtKt.getColorCompat(context, R.color.color_primary);
      themeColor = $this$toPreviewColors.getColor(R.color.color_primary_light);
      int primaryLight = themeColor != null ? themeColor : ContextExtKt.getColorCompat(context, R.color.color_primary_light);
      themeColor = $this$toPreviewColors.getColor(R.color.color_primary_dark);
      int primaryDark = themeColor != null ? themeColor : ContextExtKt.getColorCompat(context, R.color.color_primary_dark);
      themeColor = $this$toPreviewColors.getColor(R.color.color_primary_text);
      int primaryText = themeColor != null ? themeColor : ContextExtKt.getColorCompat(context, R.color.color_primary_text);
      themeColor = $this$toPreviewColors.getColor(R.color.color_primary_text_light);
      int primaryTextLight = themeColor != null ? themeColor : ContextExtKt.getColorCompat(context, R.color.color_primary_text_light);
      themeColor = $this$toPreviewColors.getColor(R.color.color_accent);
      int accent = themeColor != null ? themeColor : ContextExtKt.getColorCompat(context, R.color.color_accent);
      // The argument order differs from the lookup order: accent is passed fourth, before the two
      // text colors.
      return new PreviewColors(primary, primaryLight, primaryDark, accent, primaryText, primaryTextLight);
   }
}
