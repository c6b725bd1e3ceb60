/*
 * Item module for the theme list: it supplies the change_theme_item layout and creates a
 * ThemeItemViewHolder for each view handed to it.
 */
package app.ui.theme.item;

import android.view.View;

import com.gmail.legendaryquotesapp.R;
import com.gmail.maxim.glukhov16.scalableadapter.module.ItemModule;
import com.gmail.maxim.glukhov16.scalableadapter.module.ViewBinder;

public final class ThemeItemDelegate implements ItemModule<ThemeItemData> {

  private final int layoutRes;

  public ThemeItemDelegate() {
    layoutRes = R.layout.change_theme_item;
  }

  @Override
  public ViewBinder<ThemeItemData> createBinder(View view, kotlin.jvm.functions.Function0<Integer> positionProvider) {
    // The position-aware overload passes this module, the view and the position provider to the
    // library's default implementation.
    return ItemModule.DefaultImpls.createBinder(this, view, positionProvider);
  }

  @Override
  public int getLayoutId() {
    return layoutRes;
  }

  @Override
  public ViewBinder<ThemeItemData> createBinder(final View view) {
    return new ThemeItemViewHolder(view);
  }
}
