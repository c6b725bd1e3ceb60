/*
 * Closed set of one-shot effects the projects screen reacts to: open a template for editing,
 * scroll to the top and then open one, show the purchase screen for a product, or do nothing.
 * Three nested classes carry a single non-null value and compare, hash and print by that value, so
 * two effects holding the same id are equal. Idle is one shared instance compared by identity.
 * Every nested subclass goes through the marker constructor, passing null, and that constructor
 * calls the private no-argument one.
 */
package com.gmail.legendaryquotesapp.presentation.modules.contentproject;

import app.billing.membership.SkuBillingInfo;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Effects consumed on viewState on templates view
 */
public abstract class ProjectsEffect {
    private ProjectsEffect() {
    }

    /**
     * Takes the marker only to tell it apart from the private constructor; the argument is
     * ignored, so null is fine.
     */
    public ProjectsEffect(DefaultConstructorMarker marker) {
        this();
    }

    public static final class StartTemplateEdit extends ProjectsEffect {
        private final String id;

        public final String getId() {
            return this.id;
        }

        public StartTemplateEdit(String id) {
            super((DefaultConstructorMarker)null);
            // Throws at construction for a null id, so getId never returns null.
            Intrinsics.checkNotNullParameter(id, "id");
            this.id = id;
        }

        @Override
        public String toString() {
            return "StartTemplateEdit(id=" + this.id + ")";
        }

        @Override
        public int hashCode() {
            final String id = this.id;
            return id != null ? id.hashCode() : 0;
        }

        @Override
        public boolean equals(Object o) {
            // The same reference is equal at once; otherwise the other object must be the same
            // class with an equal id, e.g. two StartTemplateEdit("a") are equal but a
            // ScrollToTopAndStartTemplateEdit("a") is not.
            if (this != o) {

                if (o instanceof ProjectsEffect.StartTemplateEdit) {
                    ProjectsEffect.StartTemplateEdit cands = (ProjectsEffect.StartTemplateEdit) o;
                    if (Intrinsics.areEqual(this.id, cands.id)) {
                        return true;
                    }
                }
                return false;

            } else {
                return true;
            }
        }
    }


    /**
     * Same shape as StartTemplateEdit but a distinct type, so equals never matches across the two
     * even with the same id.
     */
    public static final class ScrollToTopAndStartTemplateEdit extends ProjectsEffect {
        private final String id;

        public final String getId() {
            return this.id;
        }

        public ScrollToTopAndStartTemplateEdit(String id) {
            super((DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(id, "id");
            this.id = id;
        }

        @Override
        public String toString() {
            return "ScrollToTopAndStartTemplateEdit(id=" + this.id + ")";
        }

        @Override
        public int hashCode() {
            String id = this.id;
            return id != null ? id.hashCode() : 0;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {

                if (o instanceof ProjectsEffect.ScrollToTopAndStartTemplateEdit) {
                    ProjectsEffect.ScrollToTopAndStartTemplateEdit cands = (ProjectsEffect.ScrollToTopAndStartTemplateEdit) o;
                    if (Intrinsics.areEqual(this.id, cands.id)) {
                        return true;
                    }
                }
                return false;

            } else {
                return true;
            }
        }
    }

    public static final class ShowPurchaseScreen extends ProjectsEffect {
        private final SkuBillingInfo product;

        public final SkuBillingInfo getProduct() {
            return this.product;
        }

        public ShowPurchaseScreen(SkuBillingInfo product) {
            super((DefaultConstructorMarker)null);
            // A null product is rejected here; equality and hash then rely on SkuBillingInfo's own
            // equals and hashCode.
            Intrinsics.checkNotNullParameter(product, "product");
            this.product = product;
        }

        @Override
        public String toString() {
            return "ShowPurchaseScreen(product=" + this.product + ")";
        }

        @Override
        public int hashCode() {
            SkuBillingInfo product = this.product;
            return product != null ? product.hashCode() : 0;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof ProjectsEffect.ShowPurchaseScreen) {
                    ProjectsEffect.ShowPurchaseScreen cands = (ProjectsEffect.ShowPurchaseScreen) o;
                    if (Intrinsics.areEqual(this.product, cands.product)) {
                        return true;
                    }
                }
                return false;

            } else {
                return true;
            }
        }
    }

    public static final class Idle extends ProjectsEffect {
        /**
         * The only instance, since the constructor is private; with no equals override,
         * comparisons fall back to identity, which holds because there is just this one.
         */
        public static final ProjectsEffect.Idle INSTANCE = new ProjectsEffect.Idle();

        private Idle() {
            super((DefaultConstructorMarker)null);
        }
    }
}
