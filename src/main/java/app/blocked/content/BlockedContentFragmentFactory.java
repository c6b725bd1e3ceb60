/*
 * Dagger factory that builds a BlockedContentFragment and fills in its injected members before
 * handing it out. Each get() creates a new fragment and resolves the child fragment injector and
 * the view model factory from their providers at that moment. The two list providers are passed
 * through unresolved, so no child page is built here; the fragment wraps them in onAttach.
 */
package app.blocked.content;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.base.dialog.DialogFragmentInjection;
import com.gmail.legendaryquotesapp.presentation.modules.blockedauthors.BlockedAuthorsFragment;
import com.gmail.legendaryquotesapp.presentation.modules.blockedquotes.BlockedQuotesFragment;

import javax.inject.Provider;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Factory;

public final class BlockedContentFragmentFactory implements Factory<BlockedContentFragment> {
   /**
    * Each provider is stored as given and read in get().
    */
   private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector;
   private final Provider<ViewModelProvider.Factory> viewModelFactory;
   private final Provider<BlockedQuotesFragment> injectedQuotesProvider;
   private final Provider<BlockedAuthorsFragment> injectedAuthorsProvider;

   public BlockedContentFragmentFactory(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector, Provider<ViewModelProvider.Factory> viewModelFactory, Provider<BlockedQuotesFragment> injectedQuotesProvider, Provider<BlockedAuthorsFragment> injectedAuthorsProvider) {
      this.childFragmentInjector = childFragmentInjector;
      this.viewModelFactory = viewModelFactory;
      this.injectedQuotesProvider = injectedQuotesProvider;
      this.injectedAuthorsProvider = injectedAuthorsProvider;
   }

   /**
    * Static entry point that mirrors the constructor and takes the four providers in the same
    * order.
    */
   public static BlockedContentFragmentFactory create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector, Provider<ViewModelProvider.Factory> viewModelFactory, Provider<BlockedQuotesFragment> injectedQuotesProvider, Provider<BlockedAuthorsFragment> injectedAuthorsProvider) {
      return new BlockedContentFragmentFactory(childFragmentInjector, viewModelFactory, injectedQuotesProvider, injectedAuthorsProvider);
   }

   @Override
   public BlockedContentFragment get() {
      // All four members are set before the fragment is returned, so they are in place before any
      // lifecycle call, such as onAttach, reads them.
      BlockedContentFragment fragment = new BlockedContentFragment();
      DialogFragmentInjection.setChildFragmentInjector(fragment, this.childFragmentInjector.get());
      DialogFragmentInjection.setViewModelFactory(fragment, this.viewModelFactory.get());
      BlockedContentFragmentMembersInjector.injectBlockedQuotesProvider(fragment, this.injectedQuotesProvider);
      BlockedContentFragmentMembersInjector.injectBlockedAuthorsProvider(fragment, this.injectedAuthorsProvider);
      return fragment;
   }
}
