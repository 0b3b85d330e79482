/*
 * Supplies a FriendsCache that CacheModule builds from a ChatDatabase. get() obtains the database
 * from its provider and passes it to the static provideFriendsCache, which calls the module and
 * rejects a null result.
 */
package ru.brameno.chat.presentation.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.brameno.chat.cache.ChatDatabase;
import ru.brameno.chat.data.friends.FriendsCache;

public final class CacheModule_ProvideFriendsCacheFactory implements Factory<FriendsCache> {
  private final CacheModule module;

  private final Provider<ChatDatabase> chatDatabaseProvider;

  /**
   * Only the provider is stored, so no database is opened or built when this factory is made.
   */
  public CacheModule_ProvideFriendsCacheFactory(CacheModule module, Provider<ChatDatabase> chatDatabaseProvider) {
    this.module = module;
    this.chatDatabaseProvider = chatDatabaseProvider;
  }

  @Override
  public FriendsCache get() {
    // The database provider is queried on every call, and no FriendsCache is retained between
    // calls.
    return provideFriendsCache(module, chatDatabaseProvider.get());
  }

  public static CacheModule_ProvideFriendsCacheFactory create(CacheModule module, Provider<ChatDatabase> chatDatabaseProvider) {
    return new CacheModule_ProvideFriendsCacheFactory(module, chatDatabaseProvider);
  }

  public static FriendsCache provideFriendsCache(CacheModule instance, ChatDatabase chatDatabase) {
    // If the module returns null, this throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideFriendsCache(chatDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
