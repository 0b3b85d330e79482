/*
 * Fills a UserActivity's view-model factory, navigator and permission manager by taking one value
 * from each stored provider and passing it to the matching base-activity injection helper. The
 * constructor and create only store the three providers. Nothing is fetched until injectMembers
 * runs, and each call asks every provider again.
 */
package ru.brameno.chat.ui.user;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.brameno.chat.ui.core.BaseActivity_MembersInjector;
import ru.brameno.chat.ui.core.PermissionManager;
import ru.brameno.chat.ui.core.navigation.Navigator;

public final class UserActivity_MembersInjector implements MembersInjector<UserActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  public UserActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.permissionManagerProvider = permissionManagerProvider;
  }

  public static MembersInjector<UserActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    return new UserActivity_MembersInjector(viewModelFactoryProvider, navigatorProvider, permissionManagerProvider);
  }

  /**
   * Values are assigned in order: factory, navigator, then permission manager. If a later provider
   * throws, the earlier values stay assigned on the instance.
   */
  @Override
  public void injectMembers(UserActivity instance) {
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
  }
}
