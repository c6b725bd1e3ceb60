package app.export.size;

import android.text.Editable;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.gmail.maxim.glukhov16.scalableadapter.l.HookEvent;
import com.gmail.maxim.glukhov16.scalableadapter.l.ViewBinder;

import java.util.Map;

import m.a.r_2;

import app.ResourceIds;
import app.query.ImageFormat;
import p.Unit;
import p.g0.c.Function1;
import p.g0.d.Intrinsics;

/**
 * Binds the name input to a ProjectNameField. All subscriptions go into one composite that clear()
 * disposes.
 */
public final class ProjectNameFieldView implements ViewBinder<ProjectNameField> {
   private boolean firstBind;
   private final m.a.e0.b disposables;
   private final View view;

   @Override
   public void bind(final ProjectNameField data) {
      Intrinsics.h(data, "data");
      // The initial name is written only on the first bind after creation or clear(), so a rebind
      // keeps what the user typed.
      if (this.firstBind) {
         ((TextInputEditText)this.view.findViewById(ResourceIds.export_project_name_input_edit_text)).setText(data.getInitialName());
      }

      TextInputEditText nameInput = (TextInputEditText)this.view.findViewById(ResourceIds.export_project_name_input_edit_text);
      Intrinsics.d(nameInput, "view.export_project_name_input_edit_text");
      // Z0 skips the initial text emission, so the subject keeps its seeded value until the user
      // edits. The initial setText above happens before this subscription and is not forwarded.
      r_2<CharSequence> textChanges = h.g.c.e.g_2.a(nameInput).Z0();
      CharSequenceToString toStringFunction = CharSequenceToString.INSTANCE;
      Object toStringMapper = toStringFunction;
      if (toStringFunction != null) {
         toStringMapper = new FunctionMapper(toStringFunction);
      }

      r_2 names = textChanges.m0((m.a.h0.k_2)toStringMapper);
      NameSubjectObserver nameObserver = new NameSubjectObserver(data.getNameSubject());
      m.a.e0.c nameDisposable = names.E0(new FunctionConsumer(nameObserver));
      Intrinsics.d(nameDisposable, "view.export_project_name\u2026data.nameSubject::onNext)");
      m.a.n0.a.a(nameDisposable, this.disposables);
      r_2<ImageFormat> formats = data.getFileFormatType();
      p.k0.i_2 extensionProperty = FileFormatExtensionProperty.INSTANCE;
      Object extensionMapper = extensionProperty;
      if (extensionProperty != null) {
         extensionMapper = new FunctionMapper(extensionProperty);
      }

      // Each format emission updates the ".ext" suffix and the counter limit, so both follow the
      // chosen extension.
      m.a.e0.c extensionDisposable = formats.m0((m.a.h0.k_2)extensionMapper).E0(new m.a.h0.f_2<String>() {
         @Override
         public final void f(String it) {
            View fieldView = getView(ProjectNameFieldView.this);
            int layoutId = ResourceIds.export_project_name_input_layout;
            TextInputLayout layout = (TextInputLayout)fieldView.findViewById(layoutId);
            Intrinsics.d(layout, "view.export_project_name_input_layout");
            layout.setSuffixText("." + it);
            TextInputLayout counterLayout = (TextInputLayout)getView(ProjectNameFieldView.this).findViewById(layoutId);
            Intrinsics.d(counterLayout, "view.export_project_name_input_layout");
            ProjectNameField field = data;
            Intrinsics.d(it, "it");
            counterLayout.setCounterMaxLength(field.maxNameLength(it));
         }
      });
      Intrinsics.d(extensionDisposable, "data.fileFormatType.map(\u2026thExtension(it)\n        }");
      m.a.n0.a.a(extensionDisposable, this.disposables);
      // G drops repeated equal validity values, so the error text changes only on a transition.
      m.a.e0.c validDisposable = data.isValid().G().E0(new m.a.h0.f_2<Boolean>() {
         @Override
         public final void f(Boolean isValid) {
            Intrinsics.d(isValid, "isValid");
            // An empty error string clears the message shown under the field.
            if (isValid) {
               TextInputLayout layout = (TextInputLayout)getView(ProjectNameFieldView.this).findViewById(ResourceIds.export_project_name_input_layout);
               Intrinsics.d(layout, "view.export_project_name_input_layout");
               layout.setError("");
            } else {
               TextInputEditText input = (TextInputEditText)getView(ProjectNameFieldView.this).findViewById(ResourceIds.export_project_name_input_edit_text);
               Intrinsics.d(input, "view.export_project_name_input_edit_text");
               Editable text = input.getText();
               String name;
               int length;
               // An empty or null text means the name is missing; any other invalid state is
               // treated as too long.
               if (text != null && (name = text.toString()) != null) {
                  length = name.length();
               } else {
                  length = 0;
               }

               if (length == 0) {
                  TextInputLayout layout = (TextInputLayout)getView(ProjectNameFieldView.this).findViewById(ResourceIds.export_project_name_input_layout);
                  Intrinsics.d(layout, "view.export_project_name_input_layout");
                  layout.setError("Please enter a name.");
               } else {
                  TextInputLayout layout = (TextInputLayout)getView(ProjectNameFieldView.this).findViewById(ResourceIds.export_project_name_input_layout);
                  Intrinsics.d(layout, "view.export_project_name_input_layout");
                  layout.setError("Name (with extension) too long.");
               }
            }

         }
      });
      Intrinsics.d(validDisposable, "data.isValid\n        .di\u2026  }\n          }\n        }");
      m.a.n0.a.a(validDisposable, this.disposables);
      // Later binds skip the initial text until clear() resets this flag.
      this.firstBind = false;
   }

   @Override
   public void clear() {
      this.disposables.e();
      this.firstBind = true;
   }

   @Override
   public <H> HookEvent<H> getHookEvent(Class<? extends HookEvent<H>> type) {
      Intrinsics.h(type, "type");
      return ViewBinder.DefaultImpls.getHookEvent(this, type);
   }

   @Override
   public Float getRelativeHeight() {
      return ViewBinder.DefaultImpls.getRelativeHeight(this);
   }

   @Override
   public View getItemView() {
      return ViewBinder.DefaultImpls.getItemView(this);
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
   public void subscribe(Map<Class<? extends HookEvent<Object>>, ? extends Function1<Object, Unit>> subscribers) {
      Intrinsics.h(subscribers, "subscribers");
      ViewBinder.DefaultImpls.subscribe(this, subscribers);
   }

   /**
    * Static accessor used by the anonymous consumers to reach the item view.
    */
   public static final View getView(ProjectNameFieldView fieldView) {
      return fieldView.view;
   }

   public ProjectNameFieldView(View view) {
      Intrinsics.h(view, "view");
      this.view = view;
      this.disposables = new m.a.e0.b();
      this.firstBind = true;
   }
}
