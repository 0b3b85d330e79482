/*
 * Dagger factory that makes a new Login per get call from the AccountRepository its provider
 * returns; newInstance skips the provider and takes the repository directly.
 */
package ru.brameno.chat.domain.account;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Login_Factory implements Factory<Login> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public Login_Factory(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public Login get() {
    // The provider is queried at each call, not at construction.
    return newInstance(accountRepositoryProvider.get());
  }

  public static Login_Factory create(Provider<AccountRepository> accountRepositoryProvider) {
    return new Login_Factory(accountRepositoryProvider);
  }

  public static Login newInstance(AccountRepository accountRepository) {
    return new Login(accountRepository);
  }
}
