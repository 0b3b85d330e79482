/*
 * Supplies an AccountRepository to Dagger by taking an AccountRemote and an AccountCache from
 * their providers and passing both to AppModule.provideAccountRepository. The static
 * provideAccountRepository makes that call and checks the result for null, so get() and direct
 * callers go through the same code.
 */
package ru.brameno.chat.presentation.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.brameno.chat.data.account.AccountCache;
import ru.brameno.chat.data.account.AccountRemote;
import ru.brameno.chat.domain.account.AccountRepository;

public final class AppModule_ProvideAccountRepositoryFactory implements Factory<AccountRepository> {
  private final AppModule module;

  private final Provider<AccountRemote> remoteProvider;

  private final Provider<AccountCache> cacheProvider;

  public AppModule_ProvideAccountRepositoryFactory(
      AppModule module, Provider<AccountRemote> remoteProvider, Provider<AccountCache> cacheProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public AccountRepository get() {
    // Each call reads both providers again, remote first and then cache, because Java evaluates
    // arguments left to right. It also calls the module method anew, since this class keeps no
    // result.
    return provideAccountRepository(module, remoteProvider.get(), cacheProvider.get());
  }

  public static AppModule_ProvideAccountRepositoryFactory create(
      AppModule module, Provider<AccountRemote> remoteProvider, Provider<AccountCache> cacheProvider) {
    return new AppModule_ProvideAccountRepositoryFactory(module, remoteProvider, cacheProvider);
  }

  public static AccountRepository provideAccountRepository(
      AppModule instance, AccountRemote remote, AccountCache cache) {
    // If the module returns null, this throws NullPointerException with this message instead of
    // handing null to the caller.
    return Preconditions.checkNotNull(instance.provideAccountRepository(remote, cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
