/*
 * Supplies a ChatsFragment with its navigator and view-model factory for Dagger. The injector
 * holds one provider for each, and injectMembers resolves both and delegates the assignments to
 * BaseFragment_MembersInjector.
 */
package ru.brameno.chat.ui.home;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.brameno.chat.ui.core.BaseFragment_MembersInjector;
import ru.brameno.chat.ui.core.navigation.Navigator;

public final class ChatsFragment_MembersInjector implements MembersInjector<ChatsFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ChatsFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static entry point with the same argument order as the constructor, navigator provider first.
   */
  public static MembersInjector<ChatsFragment> create(Provider<Navigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ChatsFragment_MembersInjector(navigatorProvider, viewModelFactoryProvider);
  }

  /**
   * get() runs on each provider per injection, so injecting a second fragment resolves the
   * providers again rather than reusing earlier values.
   */
  @Override
  public void injectMembers(ChatsFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
