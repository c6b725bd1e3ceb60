/*
 * Binds a ContentTemplateItemData to a reused row view and wires its user actions through a
 * ProjectActionsBinder created with this holder. The constructor attaches the delete, duplicate,
 * open, rename and share handlers once per view. bind shows the allowed actions, applies the
 * aspect ratio, shows the name and records the template id. onAttached then loads and captures the
 * thumbnail for that recorded id, so it depends on bind having run first. The capture subscription
 * goes into a CompositeDisposable, which clear empties.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.templates.item;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ResourceIds;
import app.view.extensions.ConstraintSetKt;

import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.io.editor.EditorProjectAction;
import com.gmail.legendaryquotesapp.presentation.modules.editor.ProjectActionsBinder;
import com.gmail.legendaryquotesapp.utils.recyclerview.binding.HookedView;

import java.util.List;

public final class ContentTemplateItemViewHolder extends HookedView<ContentTemplateItemData> {
    /**
     * Holds the thumbnail capture subscriptions started in onAttached until clear disposes them.
     */
    private final io.reactivex.disposables.CompositeDisposable disposables;
    private final ProjectActionsBinder<ContentTemplateItemData> presenter;
    private final View itemView;
    /**
     * Id from the last bind; onAttached reads it, so a bind must come before an attach for the
     * thumbnail to match the row.
     */
    private String currentTemplateId;

    @Override
    public void clear() {
        super.clear();
        // Disposes pending thumbnail captures so a recycled view does not receive results meant
        // for an earlier item.
        this.disposables.clear();
    }

    @Override
    public void onAttached() {
        super.onAttached();
        ProjectActionsBinder<ContentTemplateItemData> presenter = this.presenter;
        String templateId = this.currentTemplateId;
        AppCompatImageView thumbnailView = (AppCompatImageView)this.itemView.findViewById(ResourceIds.template_thumbnail);
        // The same id and image view go both to loadThumbnail and to captureThumbnail; only the
        // capture returns a disposable that is tracked.
        presenter.loadThumbnail(templateId, thumbnailView);
        io.reactivex.rxkotlin.DisposableKt.addTo(this.presenter.captureThumbnail(this.currentTemplateId, (AppCompatImageView)this.itemView.findViewById(ResourceIds.template_thumbnail)), this.disposables);
    }

    @Override
    public void bind(ContentTemplateItemData data) {
        super.bind(data);
        ProjectActionsBinder<ContentTemplateItemData> presenter = this.presenter;
        List<EditorProjectAction> allowedActions = data.getAllowedActions();
        AppCompatImageView editTemplateView = (AppCompatImageView)this.itemView.findViewById(ResourceIds.edit_template);
        AppCompatTextView nameView = (AppCompatTextView)this.itemView.findViewById(ResourceIds.widget_template_name);
        AppCompatImageView deleteView = (AppCompatImageView)this.itemView.findViewById(ResourceIds.delete_template);
        AppCompatImageView duplicateView = (AppCompatImageView)this.itemView.findViewById(ResourceIds.duplicate_template);
        AppCompatImageView shareView = (AppCompatImageView)this.itemView.findViewById(ResourceIds.share_template);
        // Passes the action list together with the five views it governs, letting the binder show
        // or hide each one.
        presenter.applyAllowedActions(allowedActions, editTemplateView, nameView, deleteView, duplicateView, shareView);
        Float aspectRatio = data.getAspectRatio();
        // With a null ratio the wrapper keeps whatever ratio it was given last.
        if (aspectRatio != null) {
            float r = aspectRatio.floatValue();
            ConstraintLayout wrapperLayout = (ConstraintLayout)this.itemView.findViewById(ResourceIds.template_item_wrapper);
            ConstraintSetKt.setViewAspectRatio(wrapperLayout, R.id.template_background, r);
        }

        nameView = (AppCompatTextView)this.itemView.findViewById(ResourceIds.widget_template_name);
        this.presenter.showUnderlinedName(nameView, data.getName());
        this.presenter.setProjectId(data.getId());
        // Recorded after the presenter is updated so that the next onAttached uses this item's id.
        this.currentTemplateId = data.getId();
    }

    public ContentTemplateItemViewHolder(View view) {
        this.itemView = view;
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
        // The binder gets this holder and, through setProjectId, the current id; the handlers
        // bound below are installed once and stay for every later item this view shows.
        this.presenter = new ProjectActionsBinder<>(this);
        this.currentTemplateId = "";
        AppCompatImageView actionView = (AppCompatImageView)this.itemView.findViewById(ResourceIds.delete_template);
        this.presenter.bindDelete(actionView);
        actionView = (AppCompatImageView)this.itemView.findViewById(ResourceIds.duplicate_template);
        this.presenter.bindDuplicate(actionView);
        AppCompatTextView nameView = (AppCompatTextView)this.itemView.findViewById(ResourceIds.widget_template_name);
        this.presenter.bindOpen(nameView);
        actionView = (AppCompatImageView)this.itemView.findViewById(ResourceIds.edit_template);
        this.presenter.bindRename(actionView);
        actionView = (AppCompatImageView)this.itemView.findViewById(ResourceIds.share_template);
        this.presenter.bindShare(actionView);
    }
}
