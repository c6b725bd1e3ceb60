/*
 * One-off events that ExploreViewModel posts through its single-event stream; ScrollToTop is a
 * stateless singleton sent when the scroll-up button is clicked.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ExploreEvent {


    private ExploreEvent() {
    }

    /**
     * Lets nested subclasses call super(null); the marker argument is ignored.
     */
    public ExploreEvent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }


    public static final class ScrollToTop extends ExploreEvent {
        public static final ScrollToTop INSTANCE = new ScrollToTop();

        private ScrollToTop() {
            super(null);
        }
    }
}
