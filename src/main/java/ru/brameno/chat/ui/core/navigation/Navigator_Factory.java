/*
 * Builds Navigator objects for Dagger from an Authenticator provider and a PermissionManager
 * provider. Each get call reads both and hands them to the Navigator constructor through
 * newInstance. create wraps the providers in a new factory.
 */
package ru.brameno.chat.ui.core.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.brameno.chat.presentation.Authenticator;
import ru.brameno.chat.ui.core.PermissionManager;

public final class Navigator_Factory implements Factory<Navigator> {
  private final Provider<Authenticator> authenticatorProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  public Navigator_Factory(Provider<Authenticator> authenticatorProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    this.authenticatorProvider = authenticatorProvider;
    this.permissionManagerProvider = permissionManagerProvider;
  }

  @Override
  public Navigator get() {
    // If the PermissionManager provider is unscoped, each Navigator receives its own
    // PermissionManager, separate from the one injected into activities.
    return newInstance(authenticatorProvider.get(), permissionManagerProvider.get());
  }

  public static Navigator_Factory create(Provider<Authenticator> authenticatorProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    return new Navigator_Factory(authenticatorProvider, permissionManagerProvider);
  }

  /**
   * Argument order follows the Navigator constructor: authenticator, then permission manager.
   */
  public static Navigator newInstance(Authenticator authenticator,
      PermissionManager permissionManager) {
    return new Navigator(authenticator, permissionManager);
  }
}
