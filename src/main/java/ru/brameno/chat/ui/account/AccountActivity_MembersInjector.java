/*
 * Fills an AccountActivity's dependencies by reusing the static setters of
 * BaseActivity_MembersInjector, so the fields it sets are the ones that class declares. Three
 * providers are held: view-model factory, navigator and permission manager. Each injectMembers
 * call reads one value from each and assigns them in that order.
 */
package ru.brameno.chat.ui.account;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.brameno.chat.ui.core.BaseActivity_MembersInjector;
import ru.brameno.chat.ui.core.PermissionManager;
import ru.brameno.chat.ui.core.navigation.Navigator;

public final class AccountActivity_MembersInjector implements MembersInjector<AccountActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  /**
   * The parameter order must match create and the order Dagger passes providers in, because all
   * three are plain Provider types and swapping two of the same kind would compile unnoticed.
   */
  public AccountActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.permissionManagerProvider = permissionManagerProvider;
  }

  public static MembersInjector<AccountActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    return new AccountActivity_MembersInjector(viewModelFactoryProvider, navigatorProvider, permissionManagerProvider);
  }

  @Override
  public void injectMembers(AccountActivity instance) {
    // The BaseActivity setters accept AccountActivity only because it is a subtype of
    // BaseActivity; they write straight into its inherited fields.
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
  }
}
