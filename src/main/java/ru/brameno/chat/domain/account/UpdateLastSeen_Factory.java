/*
 * Produces UpdateLastSeen for Dagger: each get pulls an AccountRepository from the provider held
 * since create or construction and returns a new UpdateLastSeen built by newInstance.
 */
package ru.brameno.chat.domain.account;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateLastSeen_Factory implements Factory<UpdateLastSeen> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public UpdateLastSeen_Factory(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public UpdateLastSeen get() {
    // Resolving the provider here, not in the constructor, defers the repository until first use.
    return newInstance(accountRepositoryProvider.get());
  }

  public static UpdateLastSeen_Factory create(Provider<AccountRepository> accountRepositoryProvider) {
    return new UpdateLastSeen_Factory(accountRepositoryProvider);
  }

  public static UpdateLastSeen newInstance(AccountRepository accountRepository) {
    return new UpdateLastSeen(accountRepository);
  }
}
