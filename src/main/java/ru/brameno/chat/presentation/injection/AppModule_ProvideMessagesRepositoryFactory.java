/*
 * Builds a MessagesRepository for Dagger from a MessagesRemote, a MessagesCache and an
 * AccountCache. get() reads each from its provider and forwards them to the static
 * provideMessagesRepository. That method calls AppModule.provideMessagesRepository and turns a
 * null result into a NullPointerException. The static method also lets code that already holds the
 * module and dependencies get a repository through the same null check.
 */
package ru.brameno.chat.presentation.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.brameno.chat.data.account.AccountCache;
import ru.brameno.chat.data.messages.MessagesCache;
import ru.brameno.chat.data.messages.MessagesRemote;
import ru.brameno.chat.domain.messages.MessagesRepository;

public final class AppModule_ProvideMessagesRepositoryFactory implements Factory<MessagesRepository> {
  private final AppModule module;

  private final Provider<MessagesRemote> remoteProvider;

  private final Provider<MessagesCache> cacheProvider;

  private final Provider<AccountCache> accountCacheProvider;

  /**
   * Storing the providers resolves nothing yet, so no dependency is built until get() is called.
   */
  public AppModule_ProvideMessagesRepositoryFactory(
      AppModule module, Provider<MessagesRemote> remoteProvider, Provider<MessagesCache> cacheProvider, Provider<AccountCache> accountCacheProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
    this.cacheProvider = cacheProvider;
    this.accountCacheProvider = accountCacheProvider;
  }

  @Override
  public MessagesRepository get() {
    // The arguments are evaluated left to right: remote, messages cache, then account cache. Every
    // call repeats this and calls the module method again, because the factory holds no result.
    return provideMessagesRepository(module, remoteProvider.get(), cacheProvider.get(), accountCacheProvider.get());
  }

  public static AppModule_ProvideMessagesRepositoryFactory create(AppModule module, Provider<MessagesRemote> remoteProvider, Provider<MessagesCache> cacheProvider, Provider<AccountCache> accountCacheProvider) {
    return new AppModule_ProvideMessagesRepositoryFactory(module, remoteProvider, cacheProvider, accountCacheProvider);
  }

  public static MessagesRepository provideMessagesRepository(
      AppModule instance, MessagesRemote remote, MessagesCache cache, AccountCache accountCache) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideMessagesRepository(remote, cache, accountCache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
