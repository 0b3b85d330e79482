/*
 * Fills a MessagesFragment's navigator and view-model factory for Dagger. Two providers are held
 * from construction and resolved only inside injectMembers, which hands the results to
 * BaseFragment_MembersInjector.
 */
package ru.brameno.chat.ui.home;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.brameno.chat.ui.core.BaseFragment_MembersInjector;
import ru.brameno.chat.ui.core.navigation.Navigator;

public final class MessagesFragment_MembersInjector implements MembersInjector<MessagesFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MessagesFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Returns a new injector typed as MembersInjector; it adds nothing beyond the constructor call.
   */
  public static MembersInjector<MessagesFragment> create(Provider<Navigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MessagesFragment_MembersInjector(navigatorProvider, viewModelFactoryProvider);
  }

  /**
   * The navigator is resolved and set before the factory, so a failing factory provider leaves a
   * partly injected fragment.
   */
  @Override
  public void injectMembers(MessagesFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
