/*
 * Binds a ThemeItemData to a list item view in two steps. It first tints the theme_preview image
 * with the primary text color. It then fills the image with a drawable that PreviewDrawables
 * builds from the item's colors at the view's measured size. Each bind adds one subscription to
 * the shared CompositeDisposable, and clear disposes them all. A build still waiting from an
 * earlier bind is therefore cancelled only when clear runs before the view is bound again.
 */
package app.ui.theme.item;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import app.android.ContextExtKt;
import app.shared.kit.ui.extensions.android.binding.BackgroundTintKt;
import app.util.booleans.BooleanSuppliers;

import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.ui.preview.PreviewDrawables;
import com.gmail.maxim.glukhov16.scalableadapter.module.HookEvent;
import com.gmail.maxim.glukhov16.scalableadapter.module.ViewBinder;

import java.util.Map;

public final class ThemeItemViewHolder implements ViewBinder<ThemeItemData> {

  @NonNull private final View itemView;

  /**
   * clear on a CompositeDisposable disposes what it holds but keeps the container usable, so later
   * binds can keep adding to it.
   */
  @NonNull private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

  public ThemeItemViewHolder(@NonNull View view) {
    itemView = view;
  }

  @Override
  public void bind(@NonNull ThemeItemData data) {

    AppCompatImageView themePreview = (AppCompatImageView) itemView.findViewById(R.id.theme_preview);
    // The tint is applied at once during bind, before the pre-draw callback sets the image.
    BackgroundTintKt.setBackgroundTintListCompat(themePreview,
        ColorStateList.valueOf(ContextExtKt.getColorCompat(itemView.getContext(), R.color.color_primary_text)));

    // The preview drawable needs the measured size, so it is built on the first pre-draw pass
    io.reactivex.disposables.Disposable subscription = com.jakewharton.rxbinding3.view.RxView.preDraws((AppCompatImageView) itemView.findViewById(R.id.theme_preview), BooleanSuppliers.getTrueSupplier())
        .firstElement()
        .subscribe(new io.reactivex.functions.Consumer<kotlin.Unit>() {
          // The always-true supplier lets the pre-draw pass go ahead, and firstElement ends the
          // stream after one event, so the drawable is built once per bind.
          @Override
          public void accept(kotlin.Unit unit) {
            AppCompatImageView target = (AppCompatImageView) itemView.findViewById(R.id.theme_preview);
            // A fresh PreviewDrawables is made from the colors of the data captured when bind ran.
            PreviewDrawables previewDrawables = new PreviewDrawables(data.getPreviewColors());
            // Measured sizes are read when the callback runs, after layout; read during bind
            // itself they could still be 0.
            target.setImageDrawable(previewDrawables
                .buildPreview(itemView.findViewById(R.id.theme_preview).getMeasuredWidth(),
                    itemView.findViewById(R.id.theme_preview).getMeasuredHeight()));
          }
        });

    // Registering the subscription lets clear cancel a build that has not happened yet.
    io.reactivex.rxkotlin.DisposableKt.addTo(subscription, disposables);
  }

  @Override
  public void clear() {
    disposables.clear();
  }

  @Override
  public <H> HookEvent<H> getHook(Class<? extends HookEvent<H>> type) {
    // This and the remaining ViewBinder methods forward to the library defaults with this binder.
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
