/*
 * Events HomeActivity handles in handleViewEffects: close the screen, show the onboarding widget,
 * or open billing for a sku. The base constructor is private, with a public marker overload used
 * by the subclasses. Finish and ShowOnboardingWidget are single instances, so they are matched by
 * equality with INSTANCE, while ShowBillingScreen carries its sku.
 */
package com.gmail.legendaryquotesapp.presentation.screens.home;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class HomeViewEffects {
    private HomeViewEffects() {}

    public HomeViewEffects(DefaultConstructorMarker marker) {
        this();
    }

     public final static class ShowBillingScreen extends HomeViewEffects {
        private final String sku;

        public final String getSku() {
           return this.sku;
        }

        /**
         * The sku must be non-null; the check throws before the field is set.
         */
        public ShowBillingScreen(String sku) {
           super((DefaultConstructorMarker)null);
           Intrinsics.checkParameterIsNotNull(sku, "sku");
           this.sku = sku;
        }

        /**
         * Two instances are equal when their skus are equal, for example ShowBillingScreen built
         * twice from the same sku; hashCode follows the sku, so equal instances hash alike.
         */
        @Override
        public boolean equals(Object other) {
           if (this != other) {
              if (other instanceof ShowBillingScreen) {
                 ShowBillingScreen otherScreen = (ShowBillingScreen) other;
                 if (Intrinsics.areEqual(this.sku, otherScreen.sku)) {
                    return true;
                 }
              }
              return false;
           }
           return true;
        }

        @Override
        public int hashCode() {
           String sku = this.sku;
           return sku != null ? sku.hashCode() : 0;
        }

        @Override
        public String toString() {
           return "ShowBillingScreen(sku=" + this.sku + ")";
        }
     }

     public final static class Finish extends HomeViewEffects {
        public static final Finish INSTANCE;

        static {
           Finish finish = new Finish();
           INSTANCE = finish;
        }

        private Finish() {
           super((DefaultConstructorMarker)null);
        }
     }

    public final static class ShowOnboardingWidget extends HomeViewEffects {
        public static final ShowOnboardingWidget INSTANCE;

        static {
          ShowOnboardingWidget showOnboardingWidget = new ShowOnboardingWidget();
          INSTANCE = showOnboardingWidget;
        }

        private ShowOnboardingWidget() {
          super(null);
        }
    }

}
