/*
 * Plugs widget template rows into the scalable adapter's ItemModule by naming the row layout and
 * wrapping each inflated view in a WidgetTemplateItemViewHolder.
 */
package com.gmail.legendaryquotesapp.presentation.modules.widgettemplates.item;

import android.view.View;

import com.gmail.legendaryquotesapp.R;
import com.gmail.maxim.glukhov16.scalableadapter.module.ItemModule;
import com.gmail.maxim.glukhov16.scalableadapter.module.ViewBinder;

import kotlin.jvm.functions.Function0;

public final class WidgetTemplateItemFactory
    implements ItemModule<WidgetTemplateItemData> {

  @Override public ViewBinder<WidgetTemplateItemData> createBinder(View view,
      Function0<Integer> positionProvider) {
    // delegates to the interface's default implementation
    return ItemModule.DefaultImpls.createBinder(this, view, positionProvider);
  }

  /**
   * Creates a fresh holder for each view; the holder looks up its child views by id in its
   * constructor.
   */
  @Override public ViewBinder<WidgetTemplateItemData> createBinder(View view) {
    return new WidgetTemplateItemViewHolder(view);
  }

  /**
   * This layout must contain every view id that WidgetTemplateItemViewHolder looks up.
   */
  @Override public int getLayoutId() {
    return R.layout.widget_template_item;
  }
}
