/*
 * Binds one widget template row and ties its reactive work to the row's lifetime. The constructor
 * finds the action controls once and hands them to a ProjectActionsBinder. bind() then applies the
 * item's allowed actions, shows its name, subscribes to its selection stream and finally stores
 * its id in the binder. onAttached() reads that stored id to load the thumbnail and to start a
 * capture whose Disposable joins the shared CompositeDisposable. clear() disposes both that set
 * and the selection subscription.
 */
package com.gmail.legendaryquotesapp.presentation.modules.widgettemplates.item;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.text.MathUtils;
import app.android.ViewAnimationsKt;
import app.android.dimension.DimensionUtils;

import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.presentation.modules.editor.ProjectActionsBinder;
import com.gmail.legendaryquotesapp.utils.recyclerview.binding.HookedView;

import androidx.core.view.ViewCompat;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Consumer;

public final class WidgetTemplateItemViewHolder extends HookedView<WidgetTemplateItemData> {
  private final View view;

  private final CompositeDisposable disposables;
  private Disposable selectionSubscription;
  private final ProjectActionsBinder<WidgetTemplateItemData> binder;

  public WidgetTemplateItemViewHolder(View view) {
    this.view = view;
    disposables = new CompositeDisposable();
    binder = new ProjectActionsBinder<>(this);
    // Starts as an already-disposed placeholder so clear() can call dispose() before any bind()
    // without a null check.
    selectionSubscription = Disposables.disposed();

    AppCompatImageView selectedIconView = view.findViewById(R.id.widget_template_selected_icon);
    // The 10 dp elevation is converted to pixels for the current screen density.
    ViewCompat.setElevation(selectedIconView, DimensionUtils.dpToPx(10.0F));

    AppCompatImageView deleteButton = view.findViewById(R.id.delete_template);
    binder.bindDelete(deleteButton);

    AppCompatImageView duplicateButton = view.findViewById(R.id.duplicate_template);
    binder.bindDuplicate(duplicateButton);

    AppCompatTextView nameView = view.findViewById(R.id.widget_template_name);
    binder.bindOpen(nameView);

    AppCompatImageView editButton = view.findViewById(R.id.edit_template);
    binder.bindRename(editButton);

    AppCompatImageView shareButton = view.findViewById(R.id.share_template);
    binder.bindShare(shareButton);
  }

  /**
   * CompositeDisposable.clear() disposes the thumbnail work but, unlike dispose(), leaves the set
   * usable for the next onAttached().
   */
  @Override public void clear() {
    super.clear();
    disposables.clear();
    selectionSubscription.dispose();
  }

  @Override public void onAttached() {
    super.onAttached();
    // Both thumbnail calls use binder.getProjectId(), so they see the id stored by the most recent
    // bind().
    binder.loadThumbnail(binder.getProjectId(),
        (AppCompatImageView) view.findViewById(R.id.template_thumbnail));

    // Adding the capture Disposable to the set lets clear() stop it.
    io.reactivex.rxkotlin.DisposableKt.addTo(binder.captureThumbnail(binder.getProjectId(),
        (AppCompatImageView) view.findViewById(R.id.template_thumbnail)), disposables);
  }

  @Override public void bind(WidgetTemplateItemData data) {
    super.bind(data);

    // Runs on every bind, so the five controls reflect this item's allowed actions rather than
    // those of an item the view showed earlier.
    binder.applyAllowedActions(data.getAllowedActions(),
        (AppCompatImageView) view.findViewById(R.id.edit_template),
        (AppCompatTextView) view.findViewById(R.id.widget_template_name),
        (AppCompatImageView) view.findViewById(R.id.delete_template),
        (AppCompatImageView) view.findViewById(R.id.duplicate_template),
        (AppCompatImageView) view.findViewById(R.id.share_template));

    binder.showUnderlinedName((AppCompatTextView) view.findViewById(R.id.widget_template_name), data.getName());

    // distinctUntilChanged drops repeated flags, so the icon animates only when the value actually
    // changes. A null flag sets both scales directly with no animation.
    selectionSubscription = data.getIsSelected().distinctUntilChanged().subscribe(new Consumer<Boolean>() {
      @Override public void accept(Boolean isSelected) {
          if (isSelected != null) {
              if (isSelected) {
                  AppCompatImageView selectedIconView = view.findViewById(R.id.widget_template_selected_icon);
                  ViewAnimationsKt.scaleIn(selectedIconView);
              } else {
                  AppCompatImageView selectedIconView = view.findViewById(R.id.widget_template_selected_icon);
                  // default-argument overload: the flag takes its default value
                  ViewAnimationsKt.scaleOut$default(selectedIconView, false, 1, null).start();
              }
          } else {
              ImageView selectedIconView = (AppCompatImageView) view.findViewById(R.id.widget_template_selected_icon);
              //noinspection ConstantConditions
              selectedIconView.setScaleX(MathUtils.toFloat(isSelected));
              selectedIconView = (AppCompatImageView) view.findViewById(R.id.widget_template_selected_icon);
              //noinspection ConstantConditions
              selectedIconView.setScaleY(MathUtils.toFloat(isSelected));
          }
      }
    });

    // Stored last, after the name and selection are set; onAttached() reads it back through the
    // binder.
    binder.setProjectId(data.getId());
  }
}
