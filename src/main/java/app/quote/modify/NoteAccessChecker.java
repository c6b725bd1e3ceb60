package app.quote.modify;

import com.gmail.legendaryquotesapp.billing.MinRequiredSkuKt;
import com.gmail.legendaryquotesapp.billing.PremiumFeature;

import g.b.f_2;
import g.b.i_2;

import h.d.a.billing.EntitlementsSource;
import app.notes.Note;
import app.notes.create.NoteCreator;
import app.note.query.QuoteNoteFinder;

import m.a.h0.k_2;
import m.a.m_2;

import p.Pair;
import p.g0.d.Intrinsics;

/**
 * Decides whether a quote's note can be edited, created, or needs a membership first.
 */
public final class NoteAccessChecker {

  private final EntitlementsSource billingUseCases;
  private final NoteCreator createNote;
  private final QuoteNoteFinder relatedNotes;

  public NoteAccessChecker(
    QuoteNoteFinder getRelatedNotes,
    NoteCreator createNote,
    EntitlementsSource billingUseCases) {
    Intrinsics.h(getRelatedNotes, "getRelatedNotes");
    Intrinsics.h(createNote, "createNote");
    Intrinsics.h(billingUseCases, "billingUseCases");
    this.relatedNotes = getRelatedNotes;
    this.createNote = createNote;
    this.billingUseCases = billingUseCases;
  }

  /**
   * Emits exactly one AccessResult per call; an existing note always wins over the membership
   * check.
   */
  public m_2<AccessResult> checkModifyAccess(final String quoteId) {
    Intrinsics.h(quoteId, "quoteId");

    m.a.n0.c maybes = m.a.n0.c.a_4;

    // Only the first emission of the related-notes stream is used, so later updates are ignored.
    m_2 firstNote = relatedNotes.findQuoteNote(quoteId).Z();
    Intrinsics.d(firstNote, "getRelatedNotes(quoteId).firstElement()");

    m_2<Boolean> canAddNote = billingUseCases.isFeatureAvailable(PremiumFeature.companion.getAddNote()).I();
    Intrinsics.d(canAddNote, "billingUseCases.canUseFe\u2026ature.ADD_NOTE).toMaybe()");

    // Pairs the first note option with the feature flag; both must emit before the decision runs.
    m_2 result = maybes.a(firstNote, canAddNote).n(new k_2() {
      public final m_2 apply(Pair pair) {
        Intrinsics.h(pair, "<name for destructuring parameter 0>");
        f_2 option = (f_2)pair.a();
        Boolean hasMembership = (Boolean)pair.b();
        m_2 maybe;
        // A present option means a note exists, so it is edited whatever the membership state.
        if (option instanceof i_2) {
          Note note = (Note)((i_2)option).g();
          maybe = m_2.u(new AccessResult.Modify(note.getId(), true));
        } else {
          Intrinsics.d(hasMembership, "hasMembership");
          // No note yet: create one if the add-note feature is available, otherwise report the
          // minimum sku that unlocks it.
          if (hasMembership.booleanValue())
            maybe = createNote.createNote(quoteId).v(NoteIdToModify.INSTANCE).I();
          else
            maybe = m_2.u(new AccessResult.MembershipRequired(MinRequiredSkuKt.minRequiredSku(PremiumFeature.companion.getAddNote())));
        }
        return maybe;
      }

      @Override
      public Object apply(Object object) {
        return apply((Pair)object);
      }
    });
    Intrinsics.d(result, "Maybes.zip(\n      getRel\u2026}\n        }\n      }\n    }");
    return result;
  }
}
