/*
 * Fills an AccountFragment's navigator and view-model factory fields through
 * BaseFragment_MembersInjector's static setters. Two providers are stored, and each injectMembers
 * call reads one value from each.
 */
package ru.brameno.chat.ui.account;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.brameno.chat.ui.core.BaseFragment_MembersInjector;
import ru.brameno.chat.ui.core.navigation.Navigator;

public final class AccountFragment_MembersInjector implements MembersInjector<AccountFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AccountFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AccountFragment> create(Provider<Navigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AccountFragment_MembersInjector(navigatorProvider, viewModelFactoryProvider);
  }

  /**
   * Injection must run before the fragment uses navigator or viewModelFactory. Until then those
   * fields keep whatever they held before, typically null.
   */
  @Override
  public void injectMembers(AccountFragment instance) {
    // Navigator is set before the view-model factory, matching the order
    // BaseFragment_MembersInjector uses.
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
