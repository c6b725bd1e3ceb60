package app.editor.project.name;

import app.dialog.form.ValidatedDialog;
import app.editor.project.EditorProjectFormData;
import app.editor.project.EditorProjectFormDataBuilder;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The project name field of the create, rename and duplicate dialogs: it holds the typed name and is
 * valid while the name has a character other than blanks.
 */
public final class ProjectNameFormItem
implements ValidatedDialog<EditorProjectFormData, EditorProjectFormDataBuilder> {
    private final String defaultName;
    private final boolean selectNameOnFocus;
    private final BehaviorSubject<String> nameSubject;

    public ProjectNameFormItem(String defaultName, boolean selectNameOnFocus) {
        this.defaultName = defaultName;
        this.selectNameOnFocus = selectNameOnFocus;
        this.nameSubject = BehaviorSubject.createDefault(defaultName != null ? defaultName : "");
    }

    // Bits of defaultsMask mark the arguments that fall back to their defaults: 1 no name, 2 no
    // selection on focus.
    public ProjectNameFormItem(String defaultName, boolean selectNameOnFocus, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? null : defaultName, (defaultsMask & 2) == 0 && selectNameOnFocus);
    }

    public final String getDefaultName() {
        return defaultName;
    }

    public final boolean getSelectNameOnFocus() {
        return selectNameOnFocus;
    }

    public final BehaviorSubject<String> getNameSubject() {
        return nameSubject;
    }

    @Override
    public Function0<Boolean> getValidator() {
        return ValidatedDialog.DefaultImpls.getValidator(this);
    }

    @Override
    public Observable<Boolean> isValid() {
        return nameSubject.map(name -> !name.trim().isEmpty());
    }

    @Override
    public void setButtonState(EditorProjectFormDataBuilder builder) {
        builder.setName(nameSubject.getValue().trim());
    }
}
