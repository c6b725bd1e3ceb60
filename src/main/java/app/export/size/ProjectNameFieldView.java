/*
 * Binds the project name layout to a ProjectNameField. Each bind sets up three subscriptions.
 * Edited text flows into the field's name subject. The current file format sets the input's
 * extension suffix and counter limit. Changes in validity update the error message. The
 * subscriptions live in a CompositeDisposable that clear disposes. clear also resets firstBind, so
 * the next bind writes the initial name into the input again.
 */
package app.export.size;

import android.text.Editable;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.gmail.maxim.glukhov16.scalableadapter.module.HookEvent;
import com.gmail.maxim.glukhov16.scalableadapter.module.ViewBinder;

import java.util.Map;

import io.reactivex.Observable;

import app.ResourceIds;
import app.query.ImageFormat;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ProjectNameFieldView implements ViewBinder<ProjectNameField> {
   /**
    * True after construction or clear. It makes the first bind seed the input with the field's
    * initial name, while later binds leave the user's text alone.
    */
   private boolean firstBind;
   /**
    * Holds every subscription made by bind. Each bind adds three more, and only clear disposes
    * them.
    */
   private final io.reactivex.disposables.CompositeDisposable disposables;
   private final View view;

   @Override
   public void bind(final ProjectNameField data) {
      Intrinsics.checkParameterIsNotNull(data, "data");
      if (this.firstBind) {
         ((TextInputEditText)this.view.findViewById(ResourceIds.export_project_name_input_edit_text)).setText(data.getInitialName());
      }

      TextInputEditText nameInput = (TextInputEditText)this.view.findViewById(ResourceIds.export_project_name_input_edit_text);
      Intrinsics.checkExpressionValueIsNotNull(nameInput, "view.export_project_name_input_edit_text");
      // skipInitialValue skips the initial text emission, so the subject keeps its seeded value until the user
      // edits. The initial setText above happens before this subscription and is not forwarded.
      Observable<CharSequence> textChanges = com.jakewharton.rxbinding3.widget.RxTextView.textChanges(nameInput).skipInitialValue();
      // Kotlin references are wrapped in RxJava adapters so they can be passed to map and
      // subscribe.
      CharSequenceToString toStringFunction = CharSequenceToString.INSTANCE;
      Object toStringMapper = toStringFunction;
      if (toStringFunction != null) {
         toStringMapper = new FunctionMapper(toStringFunction);
      }

      Observable names = textChanges.map((io.reactivex.functions.Function)toStringMapper);
      NameSubjectObserver nameObserver = new NameSubjectObserver(data.getNameSubject());
      // Each edit becomes the subject's latest value, which both the validity stream and
      // setButtonState read.
      io.reactivex.disposables.Disposable nameDisposable = names.subscribe(new FunctionConsumer(nameObserver));
      Intrinsics.checkExpressionValueIsNotNull(nameDisposable, "view.export_project_name\u2026data.nameSubject::onNext)");
      io.reactivex.rxkotlin.DisposableKt.addTo(nameDisposable, this.disposables);
      Observable<ImageFormat> formats = data.getFileFormatType();
      kotlin.reflect.KProperty1 extensionProperty = FileFormatExtensionProperty.INSTANCE;
      Object extensionMapper = extensionProperty;
      if (extensionProperty != null) {
         extensionMapper = new FunctionMapper(extensionProperty);
      }

      // Runs for each format the field's source emits. With "png" the suffix reads ".png", and the
      // counter limit comes from maxNameLength for that extension.
      io.reactivex.disposables.Disposable extensionDisposable = formats.map((io.reactivex.functions.Function)extensionMapper).subscribe(new io.reactivex.functions.Consumer<String>() {
         @Override
         public final void accept(String it) {
            View fieldView = getView(ProjectNameFieldView.this);
            int layoutId = ResourceIds.export_project_name_input_layout;
            TextInputLayout layout = (TextInputLayout)fieldView.findViewById(layoutId);
            Intrinsics.checkExpressionValueIsNotNull(layout, "view.export_project_name_input_layout");
            layout.setSuffixText("." + it);
            TextInputLayout counterLayout = (TextInputLayout)getView(ProjectNameFieldView.this).findViewById(layoutId);
            Intrinsics.checkExpressionValueIsNotNull(counterLayout, "view.export_project_name_input_layout");
            ProjectNameField field = data;
            Intrinsics.checkExpressionValueIsNotNull(it, "it");
            counterLayout.setCounterMaxLength(field.maxNameLength(it));
         }
      });
      Intrinsics.checkExpressionValueIsNotNull(extensionDisposable, "data.fileFormatType.map(\u2026thExtension(it)\n        }");
      io.reactivex.rxkotlin.DisposableKt.addTo(extensionDisposable, this.disposables);
      // Because of distinctUntilChanged, the error text is rewritten only when validity changes,
      // not on every keystroke.
      io.reactivex.disposables.Disposable validDisposable = data.isValid().distinctUntilChanged().subscribe(new io.reactivex.functions.Consumer<Boolean>() {
         @Override
         public final void accept(Boolean isValid) {
            Intrinsics.checkExpressionValueIsNotNull(isValid, "isValid");
            if (isValid) {
               TextInputLayout layout = (TextInputLayout)getView(ProjectNameFieldView.this).findViewById(ResourceIds.export_project_name_input_layout);
               Intrinsics.checkExpressionValueIsNotNull(layout, "view.export_project_name_input_layout");
               layout.setError("");
            } else {
               // To choose the message, the length is read from the input's text rather than the
               // subject; a null text counts as length zero.
               TextInputEditText input = (TextInputEditText)getView(ProjectNameFieldView.this).findViewById(ResourceIds.export_project_name_input_edit_text);
               Intrinsics.checkExpressionValueIsNotNull(input, "view.export_project_name_input_edit_text");
               Editable text = input.getText();
               String name;
               int length;
               if (text != null && (name = text.toString()) != null) {
                  length = name.length();
               } else {
                  length = 0;
               }

               // Zero length means the non-empty rule failed. Any other invalid name failed the
               // total-length rule; for example, a 123-character name with "png" gives 127.
               if (length == 0) {
                  TextInputLayout layout = (TextInputLayout)getView(ProjectNameFieldView.this).findViewById(ResourceIds.export_project_name_input_layout);
                  Intrinsics.checkExpressionValueIsNotNull(layout, "view.export_project_name_input_layout");
                  layout.setError("Please enter a name.");
               } else {
                  TextInputLayout layout = (TextInputLayout)getView(ProjectNameFieldView.this).findViewById(ResourceIds.export_project_name_input_layout);
                  Intrinsics.checkExpressionValueIsNotNull(layout, "view.export_project_name_input_layout");
                  layout.setError("Name (with extension) too long.");
               }
            }

         }
      });
      Intrinsics.checkExpressionValueIsNotNull(validDisposable, "data.isValid\n        .di\u2026  }\n          }\n        }");
      io.reactivex.rxkotlin.DisposableKt.addTo(validDisposable, this.disposables);
      // The flag is reset only after all subscriptions are set up, so the initial text is written
      // once after each construction or clear.
      this.firstBind = false;
   }

   @Override
   public void clear() {
      // CompositeDisposable.clear disposes the subscriptions but leaves the container usable for
      // the next bind.
      this.disposables.clear();
      this.firstBind = true;
   }

   @Override
   public <H> HookEvent<H> getHook(Class<? extends HookEvent<H>> type) {
      Intrinsics.checkParameterIsNotNull(type, "type");
      return ViewBinder.DefaultImpls.getHook(this, type);
   }

   @Override
   public Float getRelativeHeight() {
      return ViewBinder.DefaultImpls.getRelativeHeight(this);
   }

   @Override
   public View getView() {
      // Returns the interface default, not the view field; the consumers in bind use the static
      // getView instead.
      return ViewBinder.DefaultImpls.getView(this);
   }

   @Override
   public void onAttachedToWindow() {
      ViewBinder.DefaultImpls.onAttachedToWindow(this);
   }

   @Override
   public void onDetachedFromWindow() {
      ViewBinder.DefaultImpls.onDetachedFromWindow(this);
   }

   @Override
   public void setSubscribers(Map<Class<? extends HookEvent<Object>>, ? extends Function1<Object, Unit>> subscribers) {
      Intrinsics.checkParameterIsNotNull(subscribers, "subscribers");
      ViewBinder.DefaultImpls.setSubscribers(this, subscribers);
   }

   /**
    * Static accessor that the anonymous consumers in bind use to reach this binder's private view
    * field.
    */
   public static final View getView(ProjectNameFieldView fieldView) {
      return fieldView.view;
   }

   /**
    * Starts with firstBind true and an empty disposable set. ProjectNameFieldFactory calls this
    * constructor with the inflated name layout.
    */
   public ProjectNameFieldView(View view) {
      Intrinsics.checkParameterIsNotNull(view, "view");
      this.view = view;
      this.disposables = new io.reactivex.disposables.CompositeDisposable();
      this.firstBind = true;
   }
}
