/*
 * Builds a FriendsRepository for Dagger from three dependencies, each read on demand from its own
 * provider: a FriendsRemote, an AccountCache and a FriendsCache. get() resolves them and hands
 * them to the static provideFriendsRepository. That method calls
 * AppModule.provideFriendsRepository and rejects a null result, so a repository obtained either
 * way has passed the same check.
 */
package ru.brameno.chat.presentation.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.brameno.chat.data.account.AccountCache;
import ru.brameno.chat.data.friends.FriendsCache;
import ru.brameno.chat.data.friends.FriendsRemote;
import ru.brameno.chat.domain.friends.FriendsRepository;

public final class AppModule_ProvideFriendsRepositoryFactory implements Factory<FriendsRepository> {
  private final AppModule module;

  private final Provider<FriendsRemote> remoteProvider;

  private final Provider<AccountCache> accountCacheProvider;

  private final Provider<FriendsCache> friendsCacheProvider;

  /**
   * The providers are only stored here, not called, so creating the factory builds no
   * dependencies. They are first resolved when get() runs.
   */
  public AppModule_ProvideFriendsRepositoryFactory(
      AppModule module, Provider<FriendsRemote> remoteProvider, Provider<AccountCache> accountCacheProvider, Provider<FriendsCache> friendsCacheProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
    this.accountCacheProvider = accountCacheProvider;
    this.friendsCacheProvider = friendsCacheProvider;
  }

  @Override
  public FriendsRepository get() {
    // The providers are resolved left to right on every call: remote, then account cache, then
    // friends cache. Nothing is kept between calls, so each call invokes the module method again,
    // and whether the objects are shared depends on what the providers return.
    return provideFriendsRepository(module, remoteProvider.get(), accountCacheProvider.get(), friendsCacheProvider.get());
  }

  public static AppModule_ProvideFriendsRepositoryFactory create(AppModule module, Provider<FriendsRemote> remoteProvider, Provider<AccountCache> accountCacheProvider, Provider<FriendsCache> friendsCacheProvider) {
    return new AppModule_ProvideFriendsRepositoryFactory(module, remoteProvider, accountCacheProvider, friendsCacheProvider);
  }

  public static FriendsRepository provideFriendsRepository(
      AppModule instance, FriendsRemote remote, AccountCache accountCache, FriendsCache friendsCache) {
    // A null result from the module throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideFriendsRepository(remote, accountCache, friendsCache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
