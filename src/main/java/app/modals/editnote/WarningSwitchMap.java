package app.modals.editnote;

// Maps each warning's ordinal to its case index in switch statements.
public final class WarningSwitchMap {
  /**
   * Indexed by ordinal; values are case labels, so reordering the enum constants needs no change
   * here.
   */
  public static final int[] $EnumSwitchMapping$0;

  static {
    // Sized from values() so every constant has a slot; a new constant left unassigned maps to 0.
    int[] mapping = new int[EditNoteWarning.values().length];
    mapping[EditNoteWarning.NONE.ordinal()] = 4;
    mapping[EditNoteWarning.INSUFFICIENT_MEMBERSHIP.ordinal()] = 3;
    mapping[EditNoteWarning.TITLE_TOO_LONG.ordinal()] = 1;
    mapping[EditNoteWarning.CONTENT_TOO_LONG.ordinal()] = 2;
    $EnumSwitchMapping$0 = mapping;
  }
}
