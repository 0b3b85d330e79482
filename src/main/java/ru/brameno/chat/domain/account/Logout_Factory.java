/*
 * Creates Logout objects for Dagger: the constructor or create keeps an AccountRepository
 * provider, and get resolves it and calls newInstance, which wraps the Logout constructor.
 */
package ru.brameno.chat.domain.account;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Logout_Factory implements Factory<Logout> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public Logout_Factory(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public Logout get() {
    // The repository is resolved lazily, at each get call.
    return newInstance(accountRepositoryProvider.get());
  }

  public static Logout_Factory create(Provider<AccountRepository> accountRepositoryProvider) {
    return new Logout_Factory(accountRepositoryProvider);
  }

  public static Logout newInstance(AccountRepository accountRepository) {
    return new Logout(accountRepository);
  }
}
