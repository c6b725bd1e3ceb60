package com.gmail.legendaryquotesapp.presentation.screens.preview;

import android.graphics.Point;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.r_2;

import app.base.ui.BaseViewModel;
import app.render.RenderData;
import app.livedata.SingleEventLiveData;

import com.gmail.legendaryquotesapp.usecase.editor.elements.ElementEditor;

import g.b.f_2;

import m.a.h0.k_2;
import m.a.h_2;

import p.g0.d.Intrinsics;
import p.v_2;

/**
 * Holds the preview render stream and the last point set by the view.
 */
public final class PreviewViewModel extends BaseViewModel {
    private int pointX;
    private int pointY;
    private final ElementEditor renderElementUseCases;
    private final r_2<f_2<RenderData>> mutableRenderData;
    private final LiveData<f_2<RenderData>> renderData;
    private final SingleEventLiveData<Point> pointSource;
    private final LiveData<Point> point;
    private final m.a.m0.a<p.r_2<String, p.r_2<Float, Float>>> projectDataSubject;

    public PreviewViewModel(ElementEditor renderElementUseCases) {
        Intrinsics.h(renderElementUseCases, "renderElementUseCases");
        this.renderElementUseCases = renderElementUseCases;
        this.mutableRenderData = new r_2<>();
        this.renderData = this.mutableRenderData;
        this.pointSource = new SingleEventLiveData<>();
        this.point = this.pointSource;
        // A behavior processor replays the latest project request to any new subscriber.
        m.a.m0.a<p.r_2<String, p.r_2<Float, Float>>> processor = m.a.m0.a.n1();
        Intrinsics.d(processor, "BehaviorProcessor.create\u2026d, Pair<Float, Float>>>()");
        this.projectDataSubject = processor;
        // Requests with an empty project id are skipped.
        h_2 renderDataFlow = this.projectDataSubject.X(ProjectDataFilter.INSTANCE).Y0(new k_2() {
            public final h_2 apply(p.r_2 pair) {
                Intrinsics.h(pair, "<name for destructuring parameter 0>");
                String projectId = (String) pair.a();
                p.r_2 size = (p.r_2) pair.b();
                // The pair holds the project id and a nested (width, height) pair of floats.
                return PreviewViewModel.elementEditorOf(PreviewViewModel.this).observeImageData(projectId, ((Number) size.c()).floatValue(), ((Number) size.d()).floatValue());
            }

            @Override
            public Object apply(Object o) {
                return apply((p.r_2) o);
            }
        });
        // Posting lets render results arrive from any thread.
        PostValueFunction postValueFunction = new PostValueFunction(this.mutableRenderData);
        m.a.e0.c disposable = renderDataFlow.S0(new ValueConsumer(postValueFunction));
        Intrinsics.d(disposable, "projectData.filter { (pr\u2026e(_renderData::postValue)");
        // Added to the view model's disposables so the subscription ends with it.
        m.a.n0.a.a(disposable, getDisposables());
    }

    public static final ElementEditor elementEditorOf(PreviewViewModel previewViewModel) {
        return previewViewModel.renderElementUseCases;
    }

    public final LiveData<Point> getPoint() {
        return this.point;
    }

    public final LiveData<f_2<RenderData>> getRenderData() {
        return this.renderData;
    }

    /**
     * The point holds whatever was last set by updatePoint, and (0, 0) before any call.
     */
    public final void emitPoint() {
        // A single-event live data delivers each point only once.
        this.pointSource.j(new Point(this.pointX, this.pointY));
    }

    /**
     * Does the same as emitPoint.
     */
    public final void emitCurrentPoint() {
        this.pointSource.j(new Point(this.pointX, this.pointY));
    }

    /**
     * Only stores the point; nothing is emitted until emitPoint or emitCurrentPoint runs.
     */
    public final void updatePoint(int x, int y) {
        this.pointX = x;
        this.pointY = y;
    }

    /**
     * An empty projectId is accepted here but dropped by the filter. For example ("", 100f, 200f)
     * renders nothing.
     */
    public final void submitProjectData(String projectId, float width, float height) {
        Intrinsics.h(projectId, "projectId");
        this.projectDataSubject.q1(v_2.a(projectId, v_2.a(width, height)));
    }
}
