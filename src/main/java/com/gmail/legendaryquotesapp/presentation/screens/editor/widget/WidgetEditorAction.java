/*
 * Defines the closed set of one-off actions the widget editor can emit, each as a nested subclass
 * of an abstract base. The base constructor is private, so every subclass reaches it through the
 * public constructor that takes a DefaultConstructorMarker, and each one passes null. Actions that
 * carry data are immutable value types whose equals, hashCode and toString cover every field, so
 * two actions built from equal arguments compare equal. Close and Dismiss carry no data and exist
 * only as one shared instance each. Code that handles these actions can tell them apart with
 * instanceof and read the payload through the getters.
 */
package com.gmail.legendaryquotesapp.presentation.screens.editor.widget;

import android.net.Uri;
import app.export.size.ExportFormData;
import app.query.ImageFormat;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class WidgetEditorAction {
   /**
    * Kept private; every nested subclass reaches it through the marker-taking constructor below.
    */
   private WidgetEditorAction() {
   }

   /**
    * The marker argument is ignored; it only gives this overload a signature distinct from the
    * private one.
    */
   public WidgetEditorAction(DefaultConstructorMarker $constructor_marker) {
      this();
   }

   /**
    * Carries two flags, hideExportForm and showOpenFileSuggestion, that pass unchanged to whoever
    * handles the action; both default to false.
    */
   public static final class CancelExportProgressDialog extends WidgetEditorAction {
      private final boolean hideExportForm;
      private final boolean showOpenFileSuggestion;

      public CancelExportProgressDialog(boolean hideExportForm, boolean showOpenFileSuggestion) {
         super((DefaultConstructorMarker)null);
         this.hideExportForm = hideExportForm;
         this.showOpenFileSuggestion = showOpenFileSuggestion;
      }

      // Uses the default value for each argument whose bit is set in mask.
      public CancelExportProgressDialog(boolean hideExportForm, boolean showOpenFileSuggestion, int mask, DefaultConstructorMarker marker) {
         // Bit 1 covers hideExportForm and bit 2 covers showOpenFileSuggestion, each falling back
         // to false; mask 1 with (true, true) gives (false, true), and mask 3 ignores both
         // arguments.
         this((mask & 1) != 0 ? false : hideExportForm, (mask & 2) != 0 ? false : showOpenFileSuggestion);
      }

      public final boolean getHideExportForm() {
         return this.hideExportForm;
      }

      public final boolean getShowOpenFileSuggestion() {
         return this.showOpenFileSuggestion;
      }

      /**
       * Passes mask 3, which sets both default bits, so the result is (false, false) and the dummy
       * arguments are never read.
       */
      public CancelExportProgressDialog() {
         this(false, false, 3, (DefaultConstructorMarker)null);
      }

      @Override
      public boolean equals(Object other) {
         // Reference equality short-circuits first; otherwise only another
         // CancelExportProgressDialog with both flags matching is equal.
         if (this != other) {
            if (other instanceof WidgetEditorAction.CancelExportProgressDialog) {
               WidgetEditorAction.CancelExportProgressDialog action = (WidgetEditorAction.CancelExportProgressDialog)other;
               return this.hideExportForm == action.hideExportForm && this.showOpenFileSuggestion == action.showOpenFileSuggestion;
            } else {
               return false;
            }
         } else {
            return true;
         }
      }

      @Override
      public int hashCode() {
         // Each flag maps to 1 or 0 and the two are combined base 31, so (true, false) hashes to
         // 31, (false, true) to 1 and (true, true) to 32; equal actions therefore always hash
         // alike.
         int hideExportFormHash = this.hideExportForm ? 1 : 0;
         int showOpenFileSuggestionHash = this.showOpenFileSuggestion ? 1 : 0;
         return hideExportFormHash * 31 + showOpenFileSuggestionHash;
      }

      @Override
      @NotNull
      public String toString() {
         return "CancelExportProgressDialog(hideExportForm=" + this.hideExportForm + ", showOpenFileSuggestion=" + this.showOpenFileSuggestion + ')';
      }
   }

   /**
    * Data-free action held as the single INSTANCE; with a private constructor and no equals
    * override, comparing by identity is enough.
    */
   public static final class Close extends WidgetEditorAction {
      @NotNull
      public static final WidgetEditorAction.Close INSTANCE = new WidgetEditorAction.Close();

      private Close() {
         super((DefaultConstructorMarker)null);
      }
   }

   /**
    * Another data-free singleton; like Close, it inherits identity-based equals and hashCode from
    * Object.
    */
   public static final class Dismiss extends WidgetEditorAction {
      @NotNull
      public static final WidgetEditorAction.Dismiss INSTANCE = new WidgetEditorAction.Dismiss();

      private Dismiss() {
         super((DefaultConstructorMarker)null);
      }
   }

   /**
    * Carries a single shouldShow flag; equality and hashing depend on that flag alone.
    */
   public static final class Export extends WidgetEditorAction {
      private final boolean shouldShow;

      public Export(boolean shouldShow) {
         super((DefaultConstructorMarker)null);
         this.shouldShow = shouldShow;
      }

      public final boolean getShouldShow() {
         return this.shouldShow;
      }

      @Override
      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof WidgetEditorAction.Export) {
               WidgetEditorAction.Export action = (WidgetEditorAction.Export)other;
               return this.shouldShow == action.shouldShow;
            } else {
               return false;
            }
         } else {
            return true;
         }
      }

      @Override
      public int hashCode() {
         // true hashes to 1 and false to 0, which matches equals on the single field.
         return this.shouldShow ? 1 : 0;
      }

      @Override
      @NotNull
      public String toString() {
         return "Export(shouldShow=" + this.shouldShow + ')';
      }
   }

   /**
    * Carries the target Uri and the ExportFormData of an export, both checked non-null on
    * construction.
    */
   public static final class ShowExportProgressDialog extends WidgetEditorAction {
      @NotNull
      private final Uri uri;
      @NotNull
      private final ExportFormData exportData;

      public ShowExportProgressDialog(@NotNull Uri uri, @NotNull ExportFormData exportData) {
         super((DefaultConstructorMarker)null);
         // These checks throw at construction if either argument is null, so the getters below can
         // declare non-null returns.
         Intrinsics.checkNotNullParameter(uri, "uri");
         Intrinsics.checkNotNullParameter(exportData, "exportData");
         this.uri = uri;
         this.exportData = exportData;
      }

      @NotNull
      public final ExportFormData getExportData() {
         return this.exportData;
      }

      @NotNull
      public final Uri getUri() {
         return this.uri;
      }

      @Override
      public boolean equals(@Nullable Object other) {
         if (this != other) {
            if (other instanceof WidgetEditorAction.ShowExportProgressDialog) {
               WidgetEditorAction.ShowExportProgressDialog action = (WidgetEditorAction.ShowExportProgressDialog)other;
               // Both fields are compared with their own equals through Intrinsics.areEqual, which
               // also treats two nulls as equal.
               return Intrinsics.areEqual(this.uri, action.uri) && Intrinsics.areEqual(this.exportData, action.exportData);
            } else {
               return false;
            }
         } else {
            return true;
         }
      }

      @Override
      public int hashCode() {
         Uri uri = this.uri;
         // Combines the Uri hash and the form-data hash base 31, in the same order equals compares
         // them, with 0 for a null field.
         return (uri != null ? uri.hashCode() : 0) * 31 + (exportData != null ? exportData.hashCode() : 0);
      }

      @Override
      @NotNull
      public String toString() {
         return "ShowExportProgressDialog(uri=" + this.uri + ", exportData=" + this.exportData + ')';
      }
   }

   /**
    * Names an exported file by Uri together with its ImageFormat; both must be non-null, and both
    * take part in equality.
    */
   public static final class OpenExportedFile extends WidgetEditorAction {
      @NotNull
      private final Uri uri;
      @NotNull
      private final ImageFormat fileFormatType;

      public OpenExportedFile(@NotNull Uri uri, @NotNull ImageFormat fileFormatType) {
         super((DefaultConstructorMarker)null);
         Intrinsics.checkNotNullParameter(uri, "uri");
         Intrinsics.checkNotNullParameter(fileFormatType, "fileFormatType");
         this.uri = uri;
         this.fileFormatType = fileFormatType;
      }

      @NotNull
      public final Uri getUri() {
         return this.uri;
      }

      @Override
      public boolean equals(@Nullable Object other) {
         if (this != other) {
            if (other instanceof WidgetEditorAction.OpenExportedFile) {
               WidgetEditorAction.OpenExportedFile action = (WidgetEditorAction.OpenExportedFile)other;
               // Two actions match only when both the Uri and the format match, so the same Uri
               // with a different format is a different action.
               return Intrinsics.areEqual(this.uri, action.uri) && Intrinsics.areEqual(this.fileFormatType, action.fileFormatType);
            } else {
               return false;
            }
         } else {
            return true;
         }
      }

      @Override
      public int hashCode() {
         Uri uri = this.uri;
         // Uses the same base-31 mix of the two field hashes as ShowExportProgressDialog, which
         // keeps hashCode consistent with equals.
         return (uri != null ? uri.hashCode() : 0) * 31 + (fileFormatType != null ? fileFormatType.hashCode() : 0);
      }

      @Override
      @NotNull
      public String toString() {
         return "OpenExportedFile(uri=" + this.uri + ", fileFormatType=" + this.fileFormatType + ')';
      }
   }

   /**
    * Carries a file name and an ImageFormat, both required non-null.
    */
   public static final class ShowExportFileSelection extends WidgetEditorAction {
      @NotNull
      private final String fileName;
      @NotNull
      private final ImageFormat fileFormatType;

      public ShowExportFileSelection(@NotNull String fileName, @NotNull ImageFormat fileFormatType) {
         super((DefaultConstructorMarker)null);
         Intrinsics.checkNotNullParameter(fileName, "fileName");
         Intrinsics.checkNotNullParameter(fileFormatType, "fileFormatType");
         this.fileName = fileName;
         this.fileFormatType = fileFormatType;
      }

      @NotNull
      public final ImageFormat getFileFormatType() {
         return this.fileFormatType;
      }

      @NotNull
      public final String getFileName() {
         return this.fileName;
      }

      @Override
      public boolean equals(@Nullable Object other) {
         if (this != other) {
            if (other instanceof WidgetEditorAction.ShowExportFileSelection) {
               WidgetEditorAction.ShowExportFileSelection action = (WidgetEditorAction.ShowExportFileSelection)other;
               // The file name is compared as a String, so names that differ only in letter case
               // make different actions.
               return Intrinsics.areEqual(this.fileName, action.fileName) && Intrinsics.areEqual(this.fileFormatType, action.fileFormatType);
            } else {
               return false;
            }
         } else {
            return true;
         }
      }

      @Override
      public int hashCode() {
         String fileName = this.fileName;
         // Mixes the String hash of the name with the format hash, base 31.
         return (fileName != null ? fileName.hashCode() : 0) * 31 + (fileFormatType != null ? fileFormatType.hashCode() : 0);
      }

      @Override
      @NotNull
      public String toString() {
         return "ShowExportFileSelection(fileName=" + this.fileName + ", fileFormatType=" + this.fileFormatType + ')';
      }
   }

   /**
    * Carries a project id, a viewport width and height, and optional Integer x and y coordinates,
    * so either coordinate may be null.
    */
   public static final class OpenPreviewScreen extends WidgetEditorAction {
      @NotNull
      private final String projectId;
      private final float viewPortWidth;
      private final float viewPortHeight;
      @Nullable
      private final Integer currentX;
      @Nullable
      private final Integer currentY;

      public OpenPreviewScreen(@NotNull String projectId, float viewPortWidth, float viewPortHeight, @Nullable Integer currentX, @Nullable Integer currentY) {
         super((DefaultConstructorMarker)null);
         // Only projectId is checked here; the coordinates may be null, and the viewport sizes are
         // primitives with no range check.
         Intrinsics.checkNotNullParameter(projectId, "projectId");
         this.projectId = projectId;
         this.viewPortWidth = viewPortWidth;
         this.viewPortHeight = viewPortHeight;
         this.currentX = currentX;
         this.currentY = currentY;
      }

      @Nullable
      public final Integer getCurrentX() {
         return this.currentX;
      }

      @Nullable
      public final Integer getCurrentY() {
         return this.currentY;
      }

      @NotNull
      public final String getProjectId() {
         return this.projectId;
      }

      public final float getViewPortHeight() {
         return this.viewPortHeight;
      }

      public final float getViewPortWidth() {
         return this.viewPortWidth;
      }

      @Override
      public boolean equals(@Nullable Object other) {
         if (this != other) {
            if (other instanceof WidgetEditorAction.OpenPreviewScreen) {
               WidgetEditorAction.OpenPreviewScreen action = (WidgetEditorAction.OpenPreviewScreen)other;
               // Floats go through Float.compare, so NaN equals NaN and 0.0f differs from -0.0f,
               // unlike ==; each nullable coordinate matches when both sides are null or both hold
               // equal values.
               return Intrinsics.areEqual(this.projectId, action.projectId)
                       && Float.compare(this.viewPortWidth, action.viewPortWidth) == 0
                       && Float.compare(this.viewPortHeight, action.viewPortHeight) == 0
                       && Intrinsics.areEqual(this.currentX, action.currentX)
                       && Intrinsics.areEqual(this.currentY, action.currentY);
            } else {
               return false;
            }
         } else {
            return true;
         }
      }

      @Override
      public int hashCode() {
         String projectId = this.projectId;
         // Folds the five fields base 31 in equals order: the String hash, the raw bits of each
         // float (the same bits Float.compare falls back on), then each coordinate's int value, or
         // 0 for null. Two actions that differ only by currentX = 0 versus null therefore hash
         // alike, which is allowed because equals still tells them apart.
         int result = (projectId != null ? projectId.hashCode() : 0) * 31 + Float.floatToIntBits(this.viewPortWidth);
         result = ((result * 31) + Float.floatToIntBits(this.viewPortHeight)) * 31;
         Integer coordinate = this.currentX;
         // Int arithmetic here wraps silently on overflow, which does no harm to a hash.
         result = (result + (coordinate != null ? coordinate.intValue() : 0)) * 31;
         coordinate = this.currentY;
         return result + (coordinate != null ? coordinate.intValue() : 0);
      }

      @Override
      @NotNull
      public String toString() {
         return "OpenPreviewScreen(projectId=" + this.projectId + ", viewPortWidth=" + this.viewPortWidth + ", viewPortHeight=" + this.viewPortHeight + ", currentX=" + this.currentX + ", currentY=" + this.currentY + ')';
      }
   }

   /**
    * Carries a withBilling flag and an optional sku string; the no-argument constructor gives
    * (false, null).
    */
   public static final class Finish extends WidgetEditorAction {
      private final boolean withBilling;
      @Nullable
      private final String sku;

      public final boolean getWithBilling() {
         return this.withBilling;
      }

      @Nullable
      public final String getSku() {
         return this.sku;
      }

      public Finish(boolean withBilling, @Nullable String sku) {
         super((DefaultConstructorMarker)null);
         this.withBilling = withBilling;
         this.sku = sku;
      }

      // Uses the default value for each argument whose bit is set in mask.
      public Finish(boolean withBilling, String sku, int mask, DefaultConstructorMarker marker) {
         // Bit 1 resets withBilling to false and bit 2 resets sku to null; mask 2 with (true, "x")
         // yields (true, null).
         this((mask & 1) != 0 ? false : withBilling, (mask & 2) != 0 ? null : sku);
      }

      /**
       * Passes mask 3 so that both defaults apply.
       */
      public Finish() {
         this(false, (String)null, 3, (DefaultConstructorMarker)null);
      }

      @Override
      public boolean equals(@Nullable Object other) {
         if (this != other) {
            if (other instanceof WidgetEditorAction.Finish) {
               WidgetEditorAction.Finish action = (WidgetEditorAction.Finish)other;
               // sku is compared with null-aware equality, so two actions that both lack a sku and
               // share the flag are equal.
               return this.withBilling == action.withBilling && Intrinsics.areEqual(this.sku, action.sku);
            } else {
               return false;
            }
         } else {
            return true;
         }
      }

      @Override
      public int hashCode() {
         // Takes the flag as 1 or 0, times 31, plus the sku hash or 0 when sku is null;
         // Finish(true, null) hashes to 31 and Finish(false, null) to 0.
         int withBillingHash = this.withBilling ? 1 : 0;
         String sku = this.sku;
         int skuHash;
         if (sku != null) {
            skuHash = sku.hashCode();
         } else {
            skuHash = 0;
         }

         return withBillingHash * 31 + skuHash;
      }

      @Override
      @NotNull
      public String toString() {
         return "Finish(withBilling=" + this.withBilling + ", sku=" + this.sku + ')';
      }
   }
}
