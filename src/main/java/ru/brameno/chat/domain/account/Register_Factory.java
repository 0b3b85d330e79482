/*
 * Dagger factory for Register: get takes an AccountRepository from the stored provider and returns
 * a fresh Register built on it through newInstance.
 */
package ru.brameno.chat.domain.account;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Register_Factory implements Factory<Register> {
  private final Provider<AccountRepository> repositoryProvider;

  public Register_Factory(Provider<AccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Register get() {
    // No instance is kept between calls.
    return newInstance(repositoryProvider.get());
  }

  public static Register_Factory create(Provider<AccountRepository> repositoryProvider) {
    return new Register_Factory(repositoryProvider);
  }

  public static Register newInstance(AccountRepository repository) {
    return new Register(repository);
  }
}
