/*
 * Turns preview requests into render data for the UI. submitProjectData pushes a project id with a
 * width and height into a BehaviorProcessor. The chain built in the constructor drops empty ids,
 * asks the ElementEditor for image data through switchMap, and posts each result to the
 * render-data LiveData. Separately, updatePoint only stores coordinates, and the emit methods post
 * them as a one-off Point event.
 */
package com.gmail.legendaryquotesapp.presentation.screens.preview;

import android.graphics.Point;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.base.ui.BaseViewModel;
import app.render.RenderData;
import app.livedata.SingleEventLiveData;

import com.gmail.legendaryquotesapp.usecase.editor.elements.ElementEditor;

import arrow.core.Option;

import io.reactivex.functions.Function;
import io.reactivex.Flowable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.TuplesKt;

public final class PreviewViewModel extends BaseViewModel {
    /**
     * Both coordinates stay 0 until updatePoint runs, so an earlier emit posts Point(0, 0).
     */
    private int pointX;
    private int pointY;
    private final ElementEditor renderElementUseCases;
    private final MutableLiveData<Option<RenderData>> mutableRenderData;
    private final LiveData<Option<RenderData>> renderData;
    private final SingleEventLiveData<Point> pointSource;
    private final LiveData<Point> point;
    /**
     * Holds the latest (projectId, (width, height)) request; the constructor subscribes to it
     * before any value can be submitted.
     */
    private final io.reactivex.processors.BehaviorProcessor<kotlin.Pair<String, kotlin.Pair<Float, Float>>> projectDataSubject;

    public PreviewViewModel(ElementEditor renderElementUseCases) {
        Intrinsics.checkParameterIsNotNull(renderElementUseCases, "renderElementUseCases");
        this.renderElementUseCases = renderElementUseCases;
        this.mutableRenderData = new MutableLiveData<>();
        this.renderData = this.mutableRenderData;
        this.pointSource = new SingleEventLiveData<>();
        this.point = this.pointSource;
        io.reactivex.processors.BehaviorProcessor<kotlin.Pair<String, kotlin.Pair<Float, Float>>> processor = io.reactivex.processors.BehaviorProcessor.create();
        Intrinsics.checkExpressionValueIsNotNull(processor, "BehaviorProcessor.create\u2026d, Pair<Float, Float>>>()");
        this.projectDataSubject = processor;
        // Requests with an empty project id are skipped.
        Flowable renderDataFlow = this.projectDataSubject.filter(ProjectDataFilter.INSTANCE).switchMap(new Function() {
            // Unpacks the request and opens a new observeImageData stream; switchMap then drops
            // the stream of the earlier request, so results for a superseded project or size are
            // not posted.
            public final Flowable apply(kotlin.Pair pair) {
                Intrinsics.checkParameterIsNotNull(pair, "<name for destructuring parameter 0>");
                String projectId = (String) pair.component1();
                kotlin.Pair size = (kotlin.Pair) pair.component2();
                return PreviewViewModel.elementEditorOf(PreviewViewModel.this).observeImageData(projectId, ((Number) size.getFirst()).floatValue(), ((Number) size.getSecond()).floatValue());
            }

            // Untyped entry point that RxJava calls; it casts the item to kotlin.Pair and
            // delegates.
            @Override
            public Object apply(Object o) {
                return apply((kotlin.Pair) o);
            }
        });
        PostValueFunction postValueFunction = new PostValueFunction(this.mutableRenderData);
        io.reactivex.disposables.Disposable disposable = renderDataFlow.subscribe(new ValueConsumer(postValueFunction));
        Intrinsics.checkExpressionValueIsNotNull(disposable, "projectData.filter { (pr\u2026e(_renderData::postValue)");
        // Ties the subscription to the view model's disposables, so it is disposed together with
        // them.
        io.reactivex.rxkotlin.DisposableKt.addTo(disposable, getDisposables());
    }

    /**
     * Static accessor that the anonymous switchMap function uses to reach the private editor
     * field.
     */
    public static final ElementEditor elementEditorOf(PreviewViewModel previewViewModel) {
        return previewViewModel.renderElementUseCases;
    }

    public final LiveData<Point> getPoint() {
        return this.point;
    }

    public final LiveData<Option<RenderData>> getRenderData() {
        return this.renderData;
    }

    public final void emitPoint() {
        this.pointSource.postValue(new Point(this.pointX, this.pointY));
    }

    /**
     * Posts the same Point that emitPoint does.
     */
    public final void emitCurrentPoint() {
        this.pointSource.postValue(new Point(this.pointX, this.pointY));
    }

    /**
     * Only stores the values; nothing is posted until emitPoint or emitCurrentPoint runs.
     */
    public final void updatePoint(int x, int y) {
        this.pointX = x;
        this.pointY = y;
    }

    /**
     * Example: ("p1", 1080f, 1920f) becomes Pair("p1", Pair(1080f, 1920f)) and leads to
     * observeImageData("p1", 1080f, 1920f); a null id throws before anything is queued.
     */
    public final void submitProjectData(String projectId, float width, float height) {
        Intrinsics.checkParameterIsNotNull(projectId, "projectId");
        this.projectDataSubject.onNext(TuplesKt.to(projectId, TuplesKt.to(width, height)));
    }
}
