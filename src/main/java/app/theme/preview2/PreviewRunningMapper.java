package app.theme.preview2;

import com.gmail.legendaryquotesapp.io.themes.Theme;
import com.gojuno.koptional.None;
import com.gojuno.koptional.Optional;

import io.reactivex.functions.Function;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps a running flag paired with a theme to the theme, or to None once the flag is false.
 */
final class PreviewRunningMapper<T, R> implements Function<Pair<Boolean, ? extends Optional<? extends Theme>>, Optional<Theme>> {
  public static final PreviewRunningMapper instance = new PreviewRunningMapper();
  
  // hides the previewed theme once the preview has stopped running
  @Override
  public final Optional<Theme> apply(Pair<Boolean, ? extends Optional<? extends Theme>> previewState) {
    Intrinsics.checkParameterIsNotNull(previewState, "<name for destructuring parameter 0>");
    Boolean isPreviewRunning = previewState.component1();
    Optional previewTheme = previewState.component2();
    Intrinsics.checkExpressionValueIsNotNull(isPreviewRunning, "isPreviewRunning");
    // A null flag fails the check above with an exception rather than being read as false.
    return !isPreviewRunning.booleanValue() ? (Optional)None.INSTANCE : previewTheme;
  }
}
