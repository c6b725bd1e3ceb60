/*
 * Item module for the theme selection list: it supplies the change_theme_selection_item layout and
 * creates a ThemeSelectionViewHolder for each view. The position-aware createBinder overload
 * forwards to ItemModule.DefaultImpls with this module.
 */
package app.ui.theme.selection;

import android.view.View;

import com.gmail.legendaryquotesapp.R;
import com.gmail.maxim.glukhov16.scalableadapter.module.ItemModule;
import com.gmail.maxim.glukhov16.scalableadapter.module.ViewBinder;

public final class ThemeSelectionItemDelegate implements ItemModule<ThemeSelectionItemData> {

  private final int layoutRes;

  public ThemeSelectionItemDelegate() {
    // The layout id is fixed when the delegate is built, and getLayoutId returns it unchanged.
    layoutRes = R.layout.change_theme_selection_item;
  }

  @Override
  public ViewBinder<ThemeSelectionItemData> createBinder(View view, kotlin.jvm.functions.Function0<Integer> positionProvider) {
    return ItemModule.DefaultImpls.createBinder(this, view, positionProvider);
  }

  @Override
  public int getLayoutId() {
    return layoutRes;
  }

  @Override
  public ViewBinder<ThemeSelectionItemData> createBinder(final View view) {
    return new ThemeSelectionViewHolder(view);
  }
}
