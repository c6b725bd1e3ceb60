package com.gmail.legendaryquotesapp.presentation.modules.explore.media;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies RefreshType.REFRESH. performRefresh passes it to performLoading, which wraps the value
 * in an Option as the error state when a refresh fails, so retry and clearError can recognise it.
 */
final class RefreshTypeSupplier extends Lambda<PagedState.RefreshType> implements Function0<PagedState.RefreshType> {
    public static final RefreshTypeSupplier INSTANCE = new RefreshTypeSupplier();

    @Override
    public final PagedState.RefreshType invoke() {
        return PagedState.RefreshType.REFRESH;
    }

    RefreshTypeSupplier() {
        super(0);
    }
}
