/*
 * Dagger factory for Authenticator. get() asks the provider for a CheckAuth and passes it to
 * newInstance, and create() only wraps the provider.
 */
package ru.brameno.chat.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.brameno.chat.domain.account.CheckAuth;

public final class Authenticator_Factory implements Factory<Authenticator> {
  private final Provider<CheckAuth> checkAuthProvider;

  public Authenticator_Factory(Provider<CheckAuth> checkAuthProvider) {
    this.checkAuthProvider = checkAuthProvider;
  }

  @Override
  public Authenticator get() {
    // This factory builds a new Authenticator on each get(); the @Singleton on the class is
    // applied by the component that uses this factory.
    return newInstance(checkAuthProvider.get());
  }

  public static Authenticator_Factory create(Provider<CheckAuth> checkAuthProvider) {
    return new Authenticator_Factory(checkAuthProvider);
  }

  public static Authenticator newInstance(CheckAuth checkAuth) {
    return new Authenticator(checkAuth);
  }
}
