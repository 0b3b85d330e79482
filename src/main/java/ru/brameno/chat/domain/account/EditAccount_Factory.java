/*
 * Supplies EditAccount to Dagger: create stores the repository provider, and every get asks it for
 * an AccountRepository and passes that to newInstance, which calls the EditAccount constructor.
 */
package ru.brameno.chat.domain.account;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditAccount_Factory implements Factory<EditAccount> {
  private final Provider<AccountRepository> repositoryProvider;

  public EditAccount_Factory(Provider<AccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EditAccount get() {
    // Two calls return two distinct EditAccount objects.
    return newInstance(repositoryProvider.get());
  }

  public static EditAccount_Factory create(Provider<AccountRepository> repositoryProvider) {
    return new EditAccount_Factory(repositoryProvider);
  }

  public static EditAccount newInstance(AccountRepository repository) {
    return new EditAccount(repository);
  }
}
