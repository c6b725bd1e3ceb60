/*
 * One-shot UI effects that the dialog reacts to. Dismiss and Save each exist as a single shared
 * instance, so handlers compare by equality against INSTANCE. Subclasses go through the marker
 * constructor, which just chains to the private one.
 */
package app.category.viewmodel;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class CategoryViewEffects {
    private CategoryViewEffects() {}

    public CategoryViewEffects(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Dismiss extends CategoryViewEffects {
        public static final Dismiss INSTANCE;

        static {
            Dismiss instance = new Dismiss();
            INSTANCE = instance;
        }

        private Dismiss() {
            // Passing a null marker is enough, because the parameter is never read and only
            // selects this constructor overload.
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class Save extends CategoryViewEffects {
        public static final Save INSTANCE;

        static {
            Save instance = new Save();
            INSTANCE = instance;
        }

        private Save() {
            super((DefaultConstructorMarker) null);
        }
    }
}
