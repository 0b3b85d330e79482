/*
 * Fills the dependency fields of a FriendRequestsFragment through Dagger's MembersInjector
 * contract. Two providers are stored when the injector is built, and each injectMembers call
 * resolves a navigator and a view-model factory and passes them to the
 * BaseFragment_MembersInjector helpers.
 */
package ru.brameno.chat.ui.friends;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.brameno.chat.ui.core.BaseFragment_MembersInjector;
import ru.brameno.chat.ui.core.navigation.Navigator;

public final class FriendRequestsFragment_MembersInjector implements MembersInjector<FriendRequestsFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FriendRequestsFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Wraps the constructor so callers receive the injector typed as MembersInjector.
   */
  public static MembersInjector<FriendRequestsFragment> create(Provider<Navigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FriendRequestsFragment_MembersInjector(navigatorProvider, viewModelFactoryProvider);
  }

  /**
   * Both providers are queried on every call rather than at construction; if the second get()
   * throws, the navigator has already been written to the instance.
   */
  @Override
  public void injectMembers(FriendRequestsFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
