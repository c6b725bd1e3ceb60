package app.editor.project.name;

import android.view.View;
import android.widget.EditText;

import com.gmail.legendaryquotesapp.R;
import com.gmail.maxim.glukhov16.scalableadapter.module.ViewBinder;
import com.jakewharton.rxbinding3.widget.RxTextView;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Binds the name input of the project dialogs to a ProjectNameFormItem: the default name is written
 * on the first bind, and every edit goes to the item's name subject.
 */
public final class ProjectNameViewHolder implements ViewBinder<ProjectNameFormItem> {
    private final View view;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private boolean firstBind = true;

    public ProjectNameViewHolder(View view) {
        this.view = view;
    }

    @Override
    public void bind(ProjectNameFormItem data) {
        EditText input = view.findViewById(R.id.project_name_edit_text);
        if (firstBind) {
            input.setText(data.getNameSubject().getValue());
            input.setSelectAllOnFocus(data.getSelectNameOnFocus());
            firstBind = false;
        }
        disposables.add(RxTextView.textChanges(input).map(CharSequence::toString).subscribe(data.getNameSubject()::onNext));
    }

    @Override
    public void clear() {
        disposables.clear();
    }

    @Override
    public View getView() {
        return view;
    }
}
