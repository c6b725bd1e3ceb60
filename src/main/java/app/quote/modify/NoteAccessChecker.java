/*
 * Decides how a user may modify the note attached to a quote. It combines the quote's first
 * related note with whether the add-note premium feature is available. The outcome is to edit the
 * existing note, create a new note and modify it, or report that membership is required.
 * NoteIdToModify turns a newly created note id into the result.
 */
package app.quote.modify;

import com.gmail.legendaryquotesapp.billing.MinRequiredSkuKt;
import com.gmail.legendaryquotesapp.billing.PremiumFeature;

import arrow.core.Option;
import arrow.core.Some;

import h.d.a.billing.EntitlementsSource;
import app.notes.Note;
import app.notes.create.NoteCreator;
import app.note.query.QuoteNoteFinder;

import io.reactivex.functions.Function;
import io.reactivex.Maybe;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class NoteAccessChecker {

  private final EntitlementsSource billingUseCases;
  private final NoteCreator createNote;
  private final QuoteNoteFinder relatedNotes;

  public NoteAccessChecker(
    QuoteNoteFinder getRelatedNotes,
    NoteCreator createNote,
    EntitlementsSource billingUseCases) {
    Intrinsics.checkParameterIsNotNull(getRelatedNotes, "getRelatedNotes");
    Intrinsics.checkParameterIsNotNull(createNote, "createNote");
    Intrinsics.checkParameterIsNotNull(billingUseCases, "billingUseCases");
    this.relatedNotes = getRelatedNotes;
    this.createNote = createNote;
    this.billingUseCases = billingUseCases;
  }

  /**
   * zip waits for both sources; if either completes empty, the whole Maybe completes empty and no
   * decision is made. Errors from either source, or from note creation, propagate downstream.
   */
  public Maybe<AccessResult> checkModifyAccess(final String quoteId) {
    Intrinsics.checkParameterIsNotNull(quoteId, "quoteId");

    io.reactivex.rxkotlin.Maybes maybes = io.reactivex.rxkotlin.Maybes.INSTANCE;

    // Only the first emission of the related-note stream is used. It holds an Option, and any
    // value other than Some counts as no note.
    Maybe firstNote = relatedNotes.findQuoteNote(quoteId).firstElement();
    Intrinsics.checkExpressionValueIsNotNull(firstNote, "getRelatedNotes(quoteId).firstElement()");

    Maybe<Boolean> canAddNote = billingUseCases.isFeatureAvailable(PremiumFeature.companion.getAddNote()).toMaybe();
    Intrinsics.checkExpressionValueIsNotNull(canAddNote, "billingUseCases.canUseFe\u2026ature.ADD_NOTE).toMaybe()");

    Maybe result = maybes.zip(firstNote, canAddNote).flatMap(new Function() {
      public final Maybe apply(Pair pair) {
        Intrinsics.checkParameterIsNotNull(pair, "<name for destructuring parameter 0>");
        Option option = (Option)pair.getFirst();
        Boolean hasMembership = (Boolean)pair.getSecond();
        Maybe maybe;
        // An existing note wins regardless of membership, yielding Modify with isEdit true.
        if (option instanceof Some) {
          Note note = (Note)((Some)option).getT();
          maybe = Maybe.just(new AccessResult.Modify(note.getId(), true));
        } else {
          Intrinsics.checkExpressionValueIsNotNull(hasMembership, "hasMembership");
          // With the feature available, a note is created for the quote and its id is mapped to
          // Modify with isEdit false. Example: a new id "n1" gives Modify("n1", false).
          if (hasMembership.booleanValue())
            maybe = createNote.createNote(quoteId).map(NoteIdToModify.INSTANCE).toMaybe();
          else
            maybe = Maybe.just(new AccessResult.MembershipRequired(MinRequiredSkuKt.minRequiredSku(PremiumFeature.companion.getAddNote())));
        }
        return maybe;
      }

      @Override
      public Object apply(Object object) {
        return apply((Pair)object);
      }
    });
    Intrinsics.checkExpressionValueIsNotNull(result, "Maybes.zip(\n      getRel\u2026}\n        }\n      }\n    }");
    return result;
  }
}
