/*
 * Injects a MessagesActivity with a view-model factory, a navigator and a permission manager. The
 * three providers are captured at construction, and on each injectMembers call their values are
 * resolved and passed one by one to the BaseActivity_MembersInjector helpers. This class sets no
 * fields of its own.
 */
package ru.brameno.chat.ui.home;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.brameno.chat.ui.core.BaseActivity_MembersInjector;
import ru.brameno.chat.ui.core.PermissionManager;
import ru.brameno.chat.ui.core.navigation.Navigator;

public final class MessagesActivity_MembersInjector implements MembersInjector<MessagesActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  public MessagesActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider, Provider<PermissionManager> permissionManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.permissionManagerProvider = permissionManagerProvider;
  }

  /**
   * Same parameter order as the constructor: factory, navigator, then permission manager.
   */
  public static MembersInjector<MessagesActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    return new MessagesActivity_MembersInjector(viewModelFactoryProvider, navigatorProvider, permissionManagerProvider);
  }

  /**
   * Each provider is queried on every injection; if one throws, the dependencies resolved before
   * it stay assigned and the later ones are left unset.
   */
  @Override
  public void injectMembers(MessagesActivity instance) {
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
  }
}
