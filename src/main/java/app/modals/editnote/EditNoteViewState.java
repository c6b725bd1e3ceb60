/*
 * Immutable snapshot of the edit-note screen. It holds a loading flag, the note's title, text and
 * update time, whether the note may be edited, a warning, and the title and content length limits.
 * States are made through the nested Builder, whose setters fill mutable fields and whose build()
 * copies them into a new state. equals, hashCode and toString cover all eight fields by value.
 */
package app.modals.editnote;

import java.util.Date;

import com.gmail.legendaryquotesapp.core.architecture.state.ViewStateBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class EditNoteViewState {
  private final boolean loading;
  /**
   * Never null: the constructor checks it, and NONE stands for no warning.
   */
  private final EditNoteWarning warning;
  private final boolean modifiable;
  private final int maxContentLength;
  private final int maxTitleLength;
  private final String noteTitle;
  /**
   * May be null, as may the title and text; equals uses null-aware comparison and hashCode counts
   * null as 0.
   */
  private final Date noteUpdatedAt;
  private final String noteText;

  public final int getMaxContentLength() {
    return this.maxContentLength;
  }

  public final boolean isModifiable() {
    return this.modifiable;
  }

  public final String getNoteText() {
    return this.noteText;
  }

  public final String getNoteTitle() {
    return this.noteTitle;
  }

  public final Date getNoteUpdatedAt() {
    return this.noteUpdatedAt;
  }

  public final EditNoteWarning getWarning() {
    return this.warning;
  }

  public EditNoteViewState(boolean isLoading,
                           String noteTitle,
                           String noteText,
                           Date noteUpdatedAt,
                           boolean isModifiable,
                           EditNoteWarning warning,
                           int maxContentLength,
                           int maxTitleLength) {
    super();
    Intrinsics.checkNotNullParameter(warning, "warning");
    this.loading = isLoading;
    this.noteTitle = noteTitle;
    this.noteText = noteText;
    this.noteUpdatedAt = noteUpdatedAt;
    this.modifiable = isModifiable;
    this.warning = warning;
    this.maxContentLength = maxContentLength;
    this.maxTitleLength = maxTitleLength;
  }

  @Override
  public String toString() {
    return "EditNoteViewState(isLoading=" + this.loading + ", noteTitle=" + this.noteTitle + ", noteText=" + this.noteText + ", noteUpdatedAt=" + this.noteUpdatedAt + ", modifiable=" + this.modifiable + ", warning=" + this.warning + ", maxContentLength=" + this.maxContentLength + ", maxTitleLength=" + this.maxTitleLength + ")";
  }

  @Override
  public int hashCode() {
    // Folds the fields with a multiplier of 31 in constructor order, counting booleans as 1 or 0
    // and nulls as 0.
    int loadingHash = this.loading ? 1 : 0;
    int result = loadingHash * 31;
    String text = this.noteTitle;
    int sum = (text != null ? text.hashCode() : 0) + result;
    result = sum * 31;
    text = this.noteText;
    sum = (text != null ? text.hashCode() : 0) + result;
    result = sum * 31;
    Date updatedAt = this.noteUpdatedAt;
    sum = (updatedAt != null ? updatedAt.hashCode() : 0) + result;
    result = sum * 31;
    boolean modifiable = this.modifiable;
    int modifiableHash = modifiable ? 1 : 0;
    result = (result + modifiableHash) * 31;
    // Enum hashCode is identity based, so this term, and the whole result, can differ between runs
    // of the process.
    EditNoteWarning warning = this.warning;
    sum = (warning != null ? warning.hashCode() : 0) + result;
    result = sum * 31;
    // For example, with running value R, a content limit of 500 and a title limit of 100 give (R +
    // 500) * 31 + 100.
    return (result + this.maxContentLength) * 31 + this.maxTitleLength;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof EditNoteViewState) {
        EditNoteViewState that = (EditNoteViewState)other;
        // Compares every field, using null-tolerant equality for the title, text, date and
        // warning.
        if (this.loading == that.loading && Intrinsics.areEqual(this.noteTitle, that.noteTitle) && Intrinsics.areEqual(this.noteText, that.noteText) && Intrinsics.areEqual(this.noteUpdatedAt, that.noteUpdatedAt) && this.modifiable == that.modifiable && Intrinsics.areEqual(this.warning, that.warning) && this.maxContentLength == that.maxContentLength && this.maxTitleLength == that.maxTitleLength) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  /**
   * Mutable accumulator for one state. Setters can be called in any order, and build() may be
   * called repeatedly, each time copying the current values into a new state.
   */
  public static final class Builder implements ViewStateBuilder<EditNoteViewState> {
    private String noteText;
    private String noteTitle;
    private Date noteUpdatedAt;
    private boolean loading;
    private boolean modifiable;
    private int maxContentLength;
    private int maxTitleLength;
    private EditNoteWarning warning;

    public final void setNoteTitle(String noteTitle) {
      this.noteTitle = noteTitle;
    }

    public final void setNoteText(String noteText) {
      this.noteText = noteText;
    }

    public final void setNoteUpdatedAt(Date noteUpdatedAt) {
      this.noteUpdatedAt = noteUpdatedAt;
    }

    public final void setLoading(boolean loading) {
      this.loading = loading;
    }

    public final void setModifiable(boolean modifiable) {
      this.modifiable = modifiable;
    }

    public final void setMaxContentLength(int maxContentLength) {
      this.maxContentLength = maxContentLength;
    }

    public final void setMaxTitleLength(int maxTitleLength) {
      this.maxTitleLength = maxTitleLength;
    }

    public final void setWarning(EditNoteWarning warning) {
      // Null is rejected here, so build() can never hand the constructor a null warning.
      Intrinsics.checkNotNullParameter(warning, "<set-?>");
      this.warning = warning;
    }


    @Override
    public EditNoteViewState build() {
      // Unset fields fall back to Java defaults: null strings and date, false flags and zero
      // limits.
      return new EditNoteViewState(this.loading,
              this.noteTitle,
              this.noteText,
              this.noteUpdatedAt,
              this.modifiable,
              this.warning,
              this.maxContentLength,
              this.maxTitleLength);
    }

    public Builder() {
      // Starting from NONE keeps build() valid even if setWarning is never called.
      this.warning = EditNoteWarning.NONE;
    }
  }
}
