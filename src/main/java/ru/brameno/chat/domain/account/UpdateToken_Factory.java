/*
 * Dagger factory that returns a new UpdateToken on every get, built by newInstance from the
 * AccountRepository the stored provider supplies; create constructs the factory itself.
 */
package ru.brameno.chat.domain.account;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateToken_Factory implements Factory<UpdateToken> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public UpdateToken_Factory(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public UpdateToken get() {
    // Each call yields a separate UpdateToken.
    return newInstance(accountRepositoryProvider.get());
  }

  public static UpdateToken_Factory create(Provider<AccountRepository> accountRepositoryProvider) {
    return new UpdateToken_Factory(accountRepositoryProvider);
  }

  public static UpdateToken newInstance(AccountRepository accountRepository) {
    return new UpdateToken(accountRepository);
  }
}
