/*
 * Supplies the ChatDatabase that CacheModule builds from an Android Context. get() fetches the
 * Context and goes through the static provideChatDatabase, which rejects a null result.
 */
package ru.brameno.chat.presentation.injection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.brameno.chat.cache.ChatDatabase;

public final class CacheModule_ProvideChatDatabaseFactory implements Factory<ChatDatabase> {
  private final CacheModule module;

  private final Provider<Context> contextProvider;

  public CacheModule_ProvideChatDatabaseFactory(CacheModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChatDatabase get() {
    // Each call asks for the Context again and invokes the module method anew, since this class
    // holds no database instance.
    return provideChatDatabase(module, contextProvider.get());
  }

  public static CacheModule_ProvideChatDatabaseFactory create(CacheModule module, Provider<Context> contextProvider) {
    return new CacheModule_ProvideChatDatabaseFactory(module, contextProvider);
  }

  public static ChatDatabase provideChatDatabase(CacheModule instance, Context context) {
    // A null database from the module throws NullPointerException here.
    return Preconditions.checkNotNull(instance.provideChatDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
