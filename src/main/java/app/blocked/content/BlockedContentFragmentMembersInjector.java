/*
 * Writes the two injected list providers into the fragment's public fields. Both writes must
 * happen before onAttach, which wraps whatever is stored there; the factory makes them right after
 * construction.
 */
package app.blocked.content;

import com.gmail.legendaryquotesapp.presentation.modules.blockedauthors.BlockedAuthorsFragment;
import com.gmail.legendaryquotesapp.presentation.modules.blockedquotes.BlockedQuotesFragment;

import javax.inject.Provider;

public final class BlockedContentFragmentMembersInjector {
   public static void injectBlockedAuthorsProvider(BlockedContentFragment fragment, Provider<BlockedAuthorsFragment> provider) {
      fragment.injectedBlockedAuthorsListProvider = provider;
   }

   public static void injectBlockedQuotesProvider(BlockedContentFragment fragment, Provider<BlockedQuotesFragment> provider) {
      fragment.injectedBlockedQuotesListProvider = provider;
   }
}
