/*
 * Supplies a MediaRepository, which the module builds from an Android Context alone. get() fetches
 * the Context and passes it through the static provideMediaRepository, which rejects a null result
 * from AppModule.
 */
package ru.brameno.chat.presentation.injection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.brameno.chat.domain.media.MediaRepository;

public final class AppModule_ProvideMediaRepositoryFactory implements Factory<MediaRepository> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideMediaRepositoryFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MediaRepository get() {
    // The Context is requested from its provider on each call, and this class caches no
    // repository.
    return provideMediaRepository(module, contextProvider.get());
  }

  public static AppModule_ProvideMediaRepositoryFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideMediaRepositoryFactory(module, contextProvider);
  }

  public static MediaRepository provideMediaRepository(AppModule instance, Context context) {
    // If the module returns null, this throws NullPointerException instead of returning null.
    return Preconditions.checkNotNull(instance.provideMediaRepository(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
