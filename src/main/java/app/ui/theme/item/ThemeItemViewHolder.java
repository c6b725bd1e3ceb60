package app.ui.theme.item;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import app.android.ContextExtKt;
import app.binding.ViewExtKt;
import app.util.booleans.BooleanSuppliers;

import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.ui.preview.PreviewDrawables;
import com.gmail.maxim.glukhov16.scalableadapter.item.HookEvent;
import com.gmail.maxim.glukhov16.scalableadapter.item.ViewBinder;

import java.util.Map;

/**
 * Shows a theme preview image; the subscription made in bind lives in disposables until clear is
 * called.
 */
public final class ThemeItemViewHolder implements ViewBinder<ThemeItemData> {

  @NonNull private final View itemView;

  @NonNull private final m.a.e0.b disposables = new m.a.e0.b();

  public ThemeItemViewHolder(@NonNull View view) {
    itemView = view;
  }

  @Override
  public void bind(@NonNull ThemeItemData data) {

    AppCompatImageView themePreview = (AppCompatImageView) itemView.findViewById(R.id.theme_preview);
    // The preview gets its tint from the primary text color, read from the item view's context on
    // every bind.
    ViewExtKt.setBackgroundTintListCompat(themePreview,
        ColorStateList.valueOf(ContextExtKt.getColorCompat(itemView.getContext(), R.color.color_primary_text)));

    // The preview drawable needs the measured size, so it is built on the first pre-draw pass
    m.a.e0.c subscription = h.g.c.d.a.d((AppCompatImageView) itemView.findViewById(R.id.theme_preview), BooleanSuppliers.getTrueSupplier())
        .W()
        .y(new m.a.h0.f_2<p.z>() {
          @Override
          public void f(p.z unit) {
            AppCompatImageView target = (AppCompatImageView) itemView.findViewById(R.id.theme_preview);
            // A new PreviewDrawables is built from the bound data each time, so a rebind with
            // other colors draws those colors.
            PreviewDrawables previewDrawables = new PreviewDrawables(data.getPreviewColors());
            target.setImageDrawable(previewDrawables
                .buildPreview(itemView.findViewById(R.id.theme_preview).getMeasuredWidth(),
                    itemView.findViewById(R.id.theme_preview).getMeasuredHeight()));
          }
        });

    // Registering the subscription lets clear dispose it; without this a recycled view could still
    // receive a drawable for old data.
    m.a.n0.a.a(subscription, disposables);
  }

  @Override
  public void clear() {
    // Disposes every subscription made by earlier binds, so clear must run before the view is
    // bound to other data.
    disposables.e();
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
  public View getItemView() {
    return ViewBinder.DefaultImpls.getItemView(this);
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
  public void setHookSubscribers(Map<Class<? extends HookEvent<Object>>, ? extends p.g0.c.l_2<Object, p.z>> subscribers) {
    ViewBinder.DefaultImpls.setHookSubscribers(this, subscribers);
  }
}
