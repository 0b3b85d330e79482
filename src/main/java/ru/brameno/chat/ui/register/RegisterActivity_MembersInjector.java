/*
 * Gives a RegisterActivity its view-model factory, navigator and permission manager through
 * Dagger's MembersInjector contract. The providers are kept from construction, and injectMembers
 * resolves each one and delegates the field writes to BaseActivity_MembersInjector. There is no
 * activity-specific field, unlike the injector that also sets a FriendsViewModel.
 */
package ru.brameno.chat.ui.register;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.brameno.chat.ui.core.BaseActivity_MembersInjector;
import ru.brameno.chat.ui.core.PermissionManager;
import ru.brameno.chat.ui.core.navigation.Navigator;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  public RegisterActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider, Provider<PermissionManager> permissionManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.permissionManagerProvider = permissionManagerProvider;
  }

  /**
   * Forwards its three providers unchanged to the constructor, in the same order.
   */
  public static MembersInjector<RegisterActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    return new RegisterActivity_MembersInjector(viewModelFactoryProvider, navigatorProvider, permissionManagerProvider);
  }

  /**
   * Resolves the factory, navigator and permission manager in that order on every call; an
   * exception from one get() stops the sequence with the earlier values already set.
   */
  @Override
  public void injectMembers(RegisterActivity instance) {
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
  }
}
