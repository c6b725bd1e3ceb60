/*
 * Maps a (running flag, theme option) pair to the option that should be shown. The theme option
 * passes through while the flag is true and becomes None once it is false. One shared instance is
 * used.
 */
package app.theme.preview2;

import com.gmail.legendaryquotesapp.io.themes.Theme;
import arrow.core.None;
import arrow.core.Option;

import io.reactivex.functions.Function;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

final class PreviewRunningMapper<T, R> implements Function<Pair<Boolean, ? extends Option<? extends Theme>>, Option<Theme>> {
  public static final PreviewRunningMapper instance = new PreviewRunningMapper();
  
  // hides the previewed theme once the preview has stopped running
  @Override
  public final Option<Theme> apply(Pair<Boolean, ? extends Option<? extends Theme>> previewState) {
    Intrinsics.checkParameterIsNotNull(previewState, "<name for destructuring parameter 0>");
    Boolean isPreviewRunning = previewState.component1();
    Option previewTheme = previewState.component2();
    Intrinsics.checkExpressionValueIsNotNull(isPreviewRunning, "isPreviewRunning");
    // Example: (true, Some(t)) yields Some(t), and (false, Some(t)) yields None whatever the theme
    // is.
    return !isPreviewRunning.booleanValue() ? (Option)None.INSTANCE : previewTheme;
  }
}
