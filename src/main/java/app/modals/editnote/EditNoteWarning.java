/*
 * The warning a state can carry; NONE means the note shows no warning.
 */
package app.modals.editnote;

public enum EditNoteWarning {
  NONE,
  INSUFFICIENT_MEMBERSHIP,
  TITLE_TOO_LONG,
  CONTENT_TOO_LONG;
}
