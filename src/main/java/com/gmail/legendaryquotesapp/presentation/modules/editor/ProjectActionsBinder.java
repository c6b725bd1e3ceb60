/*
 * Binds one list row's project actions: click listeners, thumbnail loading, thumbnail size
 * reporting and which actions show. The current project id sits in one field that the listeners
 * read at click time, so a reused row needs only setProjectId, not new listeners. Clicks, sizes
 * and previews all travel through hooks looked up on the HookedView by event class.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.booleans.BooleanSuppliers;

import com.gmail.legendaryquotesapp.io.editor.EditorProjectAction;
import com.gmail.legendaryquotesapp.utils.recyclerview.binding.HookedView;
import com.gmail.maxim.glukhov16.scalableadapter.module.HookEvent;

import java.util.HashSet;
import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ProjectActionsBinder<T> {

    private final HookedView<T> viewBinder;

    /**
     * An empty string means no project is bound; bindClickAction's listeners check for it before
     * dispatching.
     */
    private String projectId = "";

    /**
     * The listener reads projectId at click time, so it sends whatever id was set last, e.g. a row
     * rebound from "a" to "b" dispatches "b" without rebinding.
     */
    private final void bindClickAction(final View view, final Class<? extends HookEvent<String>> hookEvent) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                if (!Intrinsics.areEqual(ProjectActionsBinder.this.getProjectId(), "")) {
                    ProjectActionsBinder.this.viewBinder.getHook(hookEvent).dispatch(ProjectActionsBinder.this.getProjectId());
                }

            }
        });
    }

    public final String getProjectId() {
        return this.projectId;
    }

    /**
     * Waits for the view's first pre-draw, when its measured size is known, then dispatches the id
     * with that width and height. The true supplier lets the draw proceed, and firstOrError ends
     * after one event. Disposing the result cancels a pending report for a reused row.
     */
    public final Disposable captureThumbnail(final String projectId, final View templateThumbnail) {
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        Intrinsics.checkNotNullParameter(templateThumbnail, "templateThumbnail");
        Disposable disposable = com.jakewharton.rxbinding3.view.RxView.preDraws(templateThumbnail,
                BooleanSuppliers.createTrueSupplier()).firstOrError().subscribe(new Consumer<Unit>() {
            @Override
            public final void accept(Unit it) {
                ProjectActionsBinder.this.viewBinder.getHook(TemplateViewPortRequest.class).dispatch(
                        new TemplateViewPortData(projectId, templateThumbnail.getMeasuredWidth(), templateThumbnail.getMeasuredHeight()));
            }
        });

        Intrinsics.checkNotNullExpressionValue(disposable, "templateThumbnail.preDra\u2026             )\n        })");
        return disposable;
    }

    public final void setProjectId(String projectId) {
        Intrinsics.checkNotNullParameter(projectId, "<set-?>");
        this.projectId = projectId;
    }

    public final void bindDelete(View deleteTemplate) {
        Intrinsics.checkNotNullParameter(deleteTemplate, "deleteTemplate");
        // Each action uses its own hook class: delete, duplicate, rename, open and share map to
        // ProjectIdAdapter, ProjectNameAdapter, ProjectTypeAdapter, ProjectPathAdapter and
        // ProjectTagAdapter.
        bindClickAction(deleteTemplate, ProjectIdAdapter.class);
    }

    public final void bindDuplicate(View duplicateView) {
        Intrinsics.checkNotNullParameter(duplicateView, "duplicateView");
        bindClickAction(duplicateView, ProjectNameAdapter.class);
    }

    /**
     * bindRename and bindOpen both set the click listener; called on the same view, the later call
     * replaces the earlier one.
     */
    public final void bindRename(View nameView) {
        Intrinsics.checkNotNullParameter(nameView, "nameView");
        bindClickAction(nameView, ProjectTypeAdapter.class);
    }

    public final void showUnderlinedName(TextView nameTextView, String name) {
        Intrinsics.checkNotNullParameter(nameTextView, "nameTextView");
        Intrinsics.checkNotNullParameter(name, "name");
        nameTextView.setSelected(true);
        SpannableString underlinedName = new SpannableString(name);
        // The span covers the whole name and is inclusive at both ends, so text inserted at either
        // edge is underlined too.
        underlinedName.setSpan(new UnderlineSpan(), 0, name.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        nameTextView.setText(underlinedName);
    }

    public final void bindOpen(View nameView) {
        Intrinsics.checkNotNullParameter(nameView, "nameView");
        bindClickAction(nameView, ProjectPathAdapter.class);
    }

    public final void bindShare(View shareView) {
        Intrinsics.checkNotNullParameter(shareView, "shareView");
        bindClickAction(shareView, ProjectTagAdapter.class);
    }

    public final void loadThumbnail(String projectId, ImageView templateThumbnail) {
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        Intrinsics.checkNotNullParameter(templateThumbnail, "templateThumbnail");
        // Clearing the bitmap and hiding the view stops a reused row from showing the previous
        // project's image until the matching preview arrives and ThumbnailLoadCallback fades it
        // in.
        templateThumbnail.setImageBitmap(null);
        templateThumbnail.setAlpha(0.0F);
        viewBinder.getHook(TemplatePreviewAdapter.class).subscribe(new ThumbnailLoadCallback(projectId, templateThumbnail));
    }

    public final void applyAllowedActions(List<? extends EditorProjectAction> allowedActions, View editView, View nameView, View deleteView, View duplicateView, View shareView) {
        Intrinsics.checkNotNullParameter(allowedActions, "allowedActions");
        Intrinsics.checkNotNullParameter(editView, "editView");
        Intrinsics.checkNotNullParameter(nameView, "nameView");
        Intrinsics.checkNotNullParameter(deleteView, "deleteView");
        Intrinsics.checkNotNullParameter(duplicateView, "duplicateView");
        Intrinsics.checkNotNullParameter(shareView, "shareView");
        // Example: allowed [EDIT, SHARE] leaves edit and share shown and clickable, sets delete
        // and duplicate gone, and makes the name unclickable.
        HashSet<EditorProjectAction> allowedActionSet = CollectionsKt.toHashSet(allowedActions);
        // Edit passes gone as false, so a disallowed edit turns invisible and keeps its space; the
        // $default calls with mask 2 force gone to true, so delete, duplicate and share collapse
        // instead.
        ProjectActionVisibility.setActionEnabled(editView, allowedActionSet.contains(EditorProjectAction.EDIT), false);
        ProjectActionVisibility.setActionEnabled$default(deleteView, allowedActionSet.contains(EditorProjectAction.DELETE), false, 2, null);
        ProjectActionVisibility.setActionEnabled$default(duplicateView, allowedActionSet.contains(EditorProjectAction.DUPLICATE), false, 2, null);
        ProjectActionVisibility.setActionEnabled$default(shareView, allowedActionSet.contains(EditorProjectAction.SHARE), false, 2, null);
        // Rename only changes clickability; the name view is never hidden.
        nameView.setClickable(allowedActionSet.contains(EditorProjectAction.RENAME));
    }

    public ProjectActionsBinder(HookedView<T> viewBinder) {
        Intrinsics.checkNotNullParameter(viewBinder, "viewBinder");
        this.viewBinder = viewBinder;
        this.projectId = "";
    }
}
