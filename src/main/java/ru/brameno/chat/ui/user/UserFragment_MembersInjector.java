/*
 * Fills a UserFragment's navigator and view-model factory by taking one value from each stored
 * provider and passing it to the base-fragment injection helpers. Unlike the activity injector, it
 * supplies no permission manager. The providers are read only when injectMembers runs.
 */
package ru.brameno.chat.ui.user;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.brameno.chat.ui.core.BaseFragment_MembersInjector;
import ru.brameno.chat.ui.core.navigation.Navigator;

public final class UserFragment_MembersInjector implements MembersInjector<UserFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public UserFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<UserFragment> create(Provider<Navigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new UserFragment_MembersInjector(navigatorProvider, viewModelFactoryProvider);
  }

  /**
   * The navigator is assigned before the factory, so if the factory provider throws, the navigator
   * remains set.
   */
  @Override
  public void injectMembers(UserFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
