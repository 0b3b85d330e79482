/*
 * Builds GetAccount for Dagger by asking the stored AccountRepository provider for a repository on
 * each get and handing it to newInstance; create is the static way to obtain the factory.
 */
package ru.brameno.chat.domain.account;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAccount_Factory implements Factory<GetAccount> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public GetAccount_Factory(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public GetAccount get() {
    // Whether the repository is shared depends on the provider.
    return newInstance(accountRepositoryProvider.get());
  }

  public static GetAccount_Factory create(Provider<AccountRepository> accountRepositoryProvider) {
    return new GetAccount_Factory(accountRepositoryProvider);
  }

  public static GetAccount newInstance(AccountRepository accountRepository) {
    return new GetAccount(accountRepository);
  }
}
