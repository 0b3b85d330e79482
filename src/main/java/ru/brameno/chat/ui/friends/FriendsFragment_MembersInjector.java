/*
 * Injects a FriendsFragment by resolving a Navigator provider and a ViewModelProvider.Factory
 * provider and handing each value to the BaseFragment_MembersInjector helpers. The providers are
 * kept from construction, and values are obtained only when injectMembers runs.
 */
package ru.brameno.chat.ui.friends;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.brameno.chat.ui.core.BaseFragment_MembersInjector;
import ru.brameno.chat.ui.core.navigation.Navigator;

public final class FriendsFragment_MembersInjector implements MembersInjector<FriendsFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FriendsFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Only forwards to the constructor and returns the result as the MembersInjector interface.
   */
  public static MembersInjector<FriendsFragment> create(Provider<Navigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FriendsFragment_MembersInjector(navigatorProvider, viewModelFactoryProvider);
  }

  /**
   * Navigator first, then the factory; a failure in the factory provider leaves the navigator
   * already assigned.
   */
  @Override
  public void injectMembers(FriendsFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
