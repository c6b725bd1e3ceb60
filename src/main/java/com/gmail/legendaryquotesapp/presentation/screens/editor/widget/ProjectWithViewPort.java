/*
 * Generic combineLatest function that pairs a project with a viewport point, casting its inputs,
 * so the render stream's switchMap can destructure both. Null inputs throw.
 */
package com.gmail.legendaryquotesapp.presentation.screens.editor.widget;

import android.graphics.PointF;

import com.gmail.legendaryquotesapp.io.editor.EditorProject;

import io.reactivex.functions.BiFunction;

import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

public final class ProjectWithViewPort<T1, T2, R> implements BiFunction<T1, T2, R> {
  @Override
  public final R apply(T1 t1, T2 t2) {
    Intrinsics.checkParameterIsNotNull(t1, "t1");
    Intrinsics.checkParameterIsNotNull(t2, "t2");
    PointF viewPort = (PointF) t2;
    return (R) TuplesKt.to((EditorProject) t1, viewPort);
  }
}
