/*
 * View binder for a trending section header: bind sets the title text from the data's string
 * resource id. The holder keeps no subscriptions or state beyond its view, so clear has nothing to
 * release, and every other ViewBinder member forwards to the interface's default implementation.
 */
package com.gmail.legendaryquotesapp.presentation.modules.trending.section;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.ResourceIds;

import com.gmail.legendaryquotesapp.presentation.modules.explore2.ListItemData.SectionItemData;
import com.gmail.maxim.glukhov16.scalableadapter.module.HookEvent;
import com.gmail.maxim.glukhov16.scalableadapter.module.ViewBinder;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class TrendingSectionViewHolder implements ViewBinder<SectionItemData> {
  @NotNull
  private final View itemView;

  /**
   * Looks up the title view on every bind rather than caching it; setText with an int treats the
   * value as a string resource id.
   */
  public void bind(@NotNull SectionItemData data) {
    Intrinsics.checkParameterIsNotNull(data, "data");
    ((AppCompatTextView)this.itemView.findViewById(ResourceIds.trending_title_text_view)).setText(data.getTitleResId());
  }

  public void clear() {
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
  public void setSubscribers(@NotNull Map<Class<? extends HookEvent<Object>>, ? extends Function1<Object, Unit>> subscribers) {
    Intrinsics.checkParameterIsNotNull(subscribers, "subscribers");
    ViewBinder.DefaultImpls.setSubscribers(this, subscribers);
  }

  @Override
  public <H> HookEvent<H> getHook(@NotNull Class<? extends HookEvent<H>> type) {
    Intrinsics.checkParameterIsNotNull(type, "type");
    return ViewBinder.DefaultImpls.getHook(this, type);
  }

  public TrendingSectionViewHolder(@NotNull View view) {
    this.itemView = view;
  }
}
