/*
 * Animations a dialog can use for its window and content entrance.
 */
package app.base.dialog;

public enum DialogAnimation {
   FADE,
   SLIDE_FROM_DOWN
}
