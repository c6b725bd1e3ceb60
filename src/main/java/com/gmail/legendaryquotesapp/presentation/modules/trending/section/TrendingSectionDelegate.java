/*
 * Item module for trending section headers: it reports the section-title layout and builds a
 * TrendingSectionViewHolder from each inflated view.
 */
package com.gmail.legendaryquotesapp.presentation.modules.trending.section;

import android.view.View;

import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.presentation.modules.explore2.ListItemData.SectionItemData;
import com.gmail.maxim.glukhov16.scalableadapter.module.ItemModule;
import com.gmail.maxim.glukhov16.scalableadapter.module.ViewBinder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class TrendingSectionDelegate
  implements ItemModule<SectionItemData> {
  /**
   * Fixed at construction to the section-title layout; getLayoutId returns it.
   */
  private final int layoutResId;

  @NotNull
  @Override
  public ViewBinder<SectionItemData> createBinder(@NotNull View view, @NotNull Function0<Integer> positionProvider) {
    Intrinsics.checkParameterIsNotNull(view, "view");
    Intrinsics.checkParameterIsNotNull(positionProvider, "positionProvider");
    // Defers to the ItemModule default implementation and adds only the null checks; the header
    // holder takes no position provider itself.
    return ItemModule.DefaultImpls.createBinder(this, view, positionProvider);
  }

  @NotNull
  @Override
  public ViewBinder<SectionItemData> createBinder(@NotNull View view) {
    Intrinsics.checkParameterIsNotNull(view, "view");
    return new TrendingSectionViewHolder(view);
  }

  @Override
  public int getLayoutId() {
    return this.layoutResId;
  }

  public TrendingSectionDelegate() {
    this.layoutResId = R.layout.item_trending_section_title;
  }
}
