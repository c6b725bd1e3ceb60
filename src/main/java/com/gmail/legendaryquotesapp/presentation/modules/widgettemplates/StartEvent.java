/*
 * Events emitted for the widget templates start screen. Three of them carry a payload: billing
 * info for a purchase screen, or a template id for starting an edit with or without scrolling to
 * the top. The fourth, NoOpEvent, is a shared instance with no data. Each payload event compares
 * and hashes only its single field, so two events of the same kind with equal payloads are treated
 * as equal.
 */
package com.gmail.legendaryquotesapp.presentation.modules.widgettemplates;

import app.billing.membership.SkuBillingInfo;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class StartEvent {
    /**
     * Private, so subclasses reach it only through the marker constructor below.
     */
    private StartEvent() {}

    // Entry point for the nested event types
    public StartEvent(DefaultConstructorMarker marker) {
        this();
    }

    public static final class ShowPurchaseScreen extends StartEvent {
        private final SkuBillingInfo product;

        public final SkuBillingInfo getProduct() {
            return this.product;
        }

        public ShowPurchaseScreen(SkuBillingInfo product) {
            // The marker argument is unused, so null is passed.
            super(null);
            this.product = product;
        }

        @Override
        public String toString() {
            return "ShowPurchaseScreen(product=" + this.product + ")";
        }

        @Override
        public int hashCode() {
            SkuBillingInfo value = this.product;
            // A null product hashes to 0, the same as the empty case in equals.
            return value != null ? value.hashCode() : 0;
        }

        @Override
        public boolean equals(Object other) {
            // Matches only another ShowPurchaseScreen; an event of a different kind with the same
            // product is never equal.
            return this == other
                    || other instanceof ShowPurchaseScreen
                    && Intrinsics.areEqual(this.product, ((ShowPurchaseScreen)other).product);
        }
    }

    public static final class ScrollToTopAndStartTemplateEdit extends StartEvent {
        private final String templateId;

        /**
         * Exposed as getId even though the field is named templateId.
         */
        public final String getId() {
            return this.templateId;
        }

        public ScrollToTopAndStartTemplateEdit(String id) {
            super(null);
            this.templateId = id;
        }

        @Override
        public String toString() {
            return "ScrollToTopAndStartTemplateEdit(id=" + this.templateId + ")";
        }

        @Override
        public int hashCode() {
            String value = this.templateId;
            // Null id hashes to 0.
            return value != null ? value.hashCode() : 0;
        }

        @Override
        public boolean equals(Object other) {
            // A StartTemplateEdit with the same id is not equal to this, because the instanceof
            // check tests the exact kind.
            return this == other
                    || other instanceof ScrollToTopAndStartTemplateEdit
                    && Intrinsics.areEqual(this.templateId, ((ScrollToTopAndStartTemplateEdit)other).templateId);
        }
    }

    public static final class StartTemplateEdit extends StartEvent {
        private final String templateId;

        public final String getId() {
            return this.templateId;
        }

        public StartTemplateEdit(String id) {
            super(null);
            this.templateId = id;
        }

        @Override
        public String toString() {
            return "StartTemplateEdit(id=" + this.templateId + ")";
        }

        @Override
        public int hashCode() {
            String value = this.templateId;
            return value != null ? value.hashCode() : 0;
        }

        @Override
        public boolean equals(Object other) {
            return this == other
                    || other instanceof StartTemplateEdit
                    && Intrinsics.areEqual(this.templateId, ((StartTemplateEdit)other).templateId);
        }
    }

    public static final class NoOpEvent extends StartEvent {
        /**
         * Only instance; the constructor is private and equals is not overridden, so comparisons
         * are by identity.
         */
        public static final NoOpEvent instance;

        private NoOpEvent() {
            super(null);
        }

        static {
            StartEvent.NoOpEvent noOpEvent = new StartEvent.NoOpEvent();
            instance = noOpEvent;
        }
    }
}
