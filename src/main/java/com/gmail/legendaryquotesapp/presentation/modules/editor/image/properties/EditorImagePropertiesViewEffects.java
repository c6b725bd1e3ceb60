/*
 * Closed set of one-shot effects the view model sends to the fragment; the private constructor
 * keeps every subclass nested here.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.image.properties;

public abstract class EditorImagePropertiesViewEffects {

    private EditorImagePropertiesViewEffects() {
    }

    public static final class PickImageEffect extends EditorImagePropertiesViewEffects {
        /**
         * Single shared instance, which handleViewEffects matches by equality.
         */
        public static final PickImageEffect instance = new PickImageEffect();

        private PickImageEffect() {
            super();
        }
    }
}
