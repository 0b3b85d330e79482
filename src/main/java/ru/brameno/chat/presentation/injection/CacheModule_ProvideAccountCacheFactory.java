/*
 * Supplies an AccountCache built by CacheModule from a SharedPrefsManager and a ChatDatabase, both
 * taken from providers. get() resolves the two and delegates to the static provideAccountCache.
 * That method calls the module and refuses a null result, so both paths share one check.
 */
package ru.brameno.chat.presentation.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.brameno.chat.cache.ChatDatabase;
import ru.brameno.chat.cache.SharedPrefsManager;
import ru.brameno.chat.data.account.AccountCache;

public final class CacheModule_ProvideAccountCacheFactory implements Factory<AccountCache> {
  private final CacheModule module;

  private final Provider<SharedPrefsManager> prefsManagerProvider;

  private final Provider<ChatDatabase> chatDatabaseProvider;

  public CacheModule_ProvideAccountCacheFactory(
      CacheModule module, Provider<SharedPrefsManager> prefsManagerProvider, Provider<ChatDatabase> chatDatabaseProvider) {
    this.module = module;
    this.prefsManagerProvider = prefsManagerProvider;
    this.chatDatabaseProvider = chatDatabaseProvider;
  }

  @Override
  public AccountCache get() {
    // The preferences manager is fetched before the database, by left-to-right argument order.
    // Both are fetched again on each call, and no cache object is stored here.
    return provideAccountCache(module, prefsManagerProvider.get(), chatDatabaseProvider.get());
  }

  public static CacheModule_ProvideAccountCacheFactory create(
      CacheModule module, Provider<SharedPrefsManager> prefsManagerProvider, Provider<ChatDatabase> chatDatabaseProvider) {
    return new CacheModule_ProvideAccountCacheFactory(module, prefsManagerProvider, chatDatabaseProvider);
  }

  public static AccountCache provideAccountCache(
      CacheModule instance, SharedPrefsManager prefsManager, ChatDatabase chatDatabase) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideAccountCache(prefsManager, chatDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
