/*
 * Binds a ThemeSelectionItemData to a list item view. It sets theme_preview to a rounded rectangle
 * with a stroke and a linear gradient in the item's colors. It then subscribes to the item's
 * selected stream and animates the preview's scale between 0.8 and 1. The subscription goes into a
 * shared CompositeDisposable that clear empties, so clear must run before the view is rebound.
 * Otherwise the earlier item's stream keeps animating the reused view.
 */
package app.ui.theme.selection;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import app.android.dimension.DimensionUtils;

import com.gmail.legendaryquotesapp.R;
import com.gmail.maxim.glukhov16.scalableadapter.module.HookEvent;
import com.gmail.maxim.glukhov16.scalableadapter.module.ViewBinder;

import java.util.Map;

public final class ThemeSelectionViewHolder implements ViewBinder<ThemeSelectionItemData> {

  @NonNull
  private final View itemView;

  @NonNull
  private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

  public ThemeSelectionViewHolder(@NonNull View view) {
    itemView = view;
  }

  @Override
  public void bind(@NonNull ThemeSelectionItemData data) {
    AppCompatImageView themePreview = (AppCompatImageView) itemView.findViewById(R.id.theme_preview);

    top.defaults.drawabletoolbox.DrawableBuilder builder = new top.defaults.drawabletoolbox.DrawableBuilder();
    builder.rectangle();
    // The 16 dp radius and the 1 dp stroke are converted to pixels for the device density.
    builder.cornerRadius(DimensionUtils.dpToPx(16));
    builder.gradient();
    builder.linearGradient();
    builder.strokeColor(data.getPreviewColors().getStrokeColor());
    builder.strokeWidth(DimensionUtils.dpToPx(1));
    // The three colors give the start, center and end of the gradient.
    builder.gradientColors(
        data.getPreviewColors().getGradientStartColor(),
        data.getPreviewColors().getGradientCenterColor(),
        data.getPreviewColors().getGradientEndColor());
    builder.angle(315);

    themePreview.setImageDrawable(builder.build());

    // distinctUntilChanged drops repeated states so an unchanged selection does not restart the
    // animation. Example: true, true, false yields the scales 1 and 0.8 only.
    io.reactivex.disposables.Disposable subscription = data.getSelected()
        .distinctUntilChanged()
        .map(ScaleMapper.INSTANCE)
        .subscribe(new io.reactivex.functions.Consumer<Float>() {
          @Override
          public void accept(Float targetScale) {
            // The animator starts from the view's current scale, so a change that arrives
            // mid-animation carries on from where the view is.
            itemView.findViewById(R.id.theme_preview)
                .animate()
                .scaleX(targetScale)
                .scaleY(targetScale)
                .start();
          }
        });

    // Holding the subscription lets clear stop the scale updates when the view is recycled.
    io.reactivex.rxkotlin.DisposableKt.addTo(subscription, disposables);
  }

  @Override
  public void clear() {
    disposables.clear();
  }

  @Override
  public <H> HookEvent<H> getHook(Class<? extends HookEvent<H>> type) {
    return ViewBinder.DefaultImpls.getHook(this, type);
  }

  @Override
  public Float getRelativeHeight() {
    return ViewBinder.DefaultImpls.getRelativeHeight(this);
  }

  @Override
  public View getView() {
    return ViewBinder.DefaultImpls.getView(this);
  }

  @Override
  public void onAttachedToWindow() {
    ViewBinder.DefaultImpls.onAttachedToWindow(this);
  }

  @Override
  public void onDetachedFromWindow() {
    ViewBinder.DefaultImpls.onDetachedFromWindow(this);
  }

  @Override
  public void setSubscribers(Map<Class<? extends HookEvent<Object>>, ? extends kotlin.jvm.functions.Function1<Object, kotlin.Unit>> subscribers) {
    ViewBinder.DefaultImpls.setSubscribers(this, subscribers);
  }
}
