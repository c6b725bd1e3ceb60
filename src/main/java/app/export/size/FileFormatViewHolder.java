/*
 * View binder for the file format field. bind finds the format spinner in the inflated view and
 * attaches a listener that feeds selections into the given FileFormatField. clear does nothing,
 * and the other ViewBinder members use the interface defaults.
 */
package app.export.size;

import android.view.View;

import com.gmail.legendaryquotesapp.presentation.components.file.FileFormatSpinner;
import com.gmail.maxim.glukhov16.scalableadapter.module.HookEvent;
import com.gmail.maxim.glukhov16.scalableadapter.module.ViewBinder;

import java.util.Map;

import app.ResourceIds;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FileFormatViewHolder implements ViewBinder<FileFormatField> {
   private final View view;

   @Override
   public void bind(FileFormatField data) {
      Intrinsics.checkParameterIsNotNull(data, "data");
      ((FileFormatSpinner)this.view.findViewById(ResourceIds.export_project_format_spinner)).setSelectionListener(new FileFormatSelectionListener(data));
   }

   @Override
   public void clear() {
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
    * The view is the inflated format layout; FormatFieldFactory calls this constructor.
    */
   public FileFormatViewHolder(View view) {
      Intrinsics.checkParameterIsNotNull(view, "view");
      this.view = view;
   }
}
