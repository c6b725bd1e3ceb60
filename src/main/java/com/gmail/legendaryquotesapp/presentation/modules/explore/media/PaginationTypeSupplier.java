/*
 * Supplies RefreshType.PAGINATION. performPagination passes it to performLoading, which wraps the
 * value in an Option as the error state when a page load fails, so retry loads more.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore.media;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PaginationTypeSupplier extends Lambda<PagedState.RefreshType> implements Function0<PagedState.RefreshType> {
    public static final PaginationTypeSupplier INSTANCE = new PaginationTypeSupplier();

    @Override
    public final PagedState.RefreshType invoke() {
        return PagedState.RefreshType.PAGINATION;
    }

    PaginationTypeSupplier() {
        super(0);
    }
}
