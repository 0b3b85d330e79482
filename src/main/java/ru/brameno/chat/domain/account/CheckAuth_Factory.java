/*
 * Dagger factory for CheckAuth: get builds a new CheckAuth from a repository taken from the
 * provider, create wraps a provider, and newInstance builds one from a repository directly.
 */
package ru.brameno.chat.domain.account;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckAuth_Factory implements Factory<CheckAuth> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public CheckAuth_Factory(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public CheckAuth get() {
    // Nothing is cached; each call makes a new object.
    return newInstance(accountRepositoryProvider.get());
  }

  public static CheckAuth_Factory create(Provider<AccountRepository> accountRepositoryProvider) {
    return new CheckAuth_Factory(accountRepositoryProvider);
  }

  public static CheckAuth newInstance(AccountRepository accountRepository) {
    return new CheckAuth(accountRepository);
  }
}
