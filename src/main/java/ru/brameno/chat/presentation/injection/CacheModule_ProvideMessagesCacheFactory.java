/*
 * Supplies a MessagesCache that CacheModule builds from a ChatDatabase. get() fetches the database
 * and hands it to the static provideMessagesCache, which calls the module and turns a null result
 * into an exception.
 */
package ru.brameno.chat.presentation.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.brameno.chat.cache.ChatDatabase;
import ru.brameno.chat.data.messages.MessagesCache;

public final class CacheModule_ProvideMessagesCacheFactory implements Factory<MessagesCache> {
  private final CacheModule module;

  private final Provider<ChatDatabase> chatDatabaseProvider;

  /**
   * Storing the provider resolves nothing, so the database is first requested inside get().
   */
  public CacheModule_ProvideMessagesCacheFactory(CacheModule module, Provider<ChatDatabase> chatDatabaseProvider) {
    this.module = module;
    this.chatDatabaseProvider = chatDatabaseProvider;
  }

  @Override
  public MessagesCache get() {
    // Each call fetches the database again and invokes the module method anew; this factory caches
    // no MessagesCache.
    return provideMessagesCache(module, chatDatabaseProvider.get());
  }

  public static CacheModule_ProvideMessagesCacheFactory create(CacheModule module, Provider<ChatDatabase> chatDatabaseProvider) {
    return new CacheModule_ProvideMessagesCacheFactory(module, chatDatabaseProvider);
  }

  public static MessagesCache provideMessagesCache(CacheModule instance, ChatDatabase chatDatabase) {
    // A null from the module throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideMessagesCache(chatDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
