/*
 * Dagger factory for EncodeImageBitmap. get() pulls a MediaRepository from the provider and builds
 * the use case through newInstance, and create() wraps the provider.
 */
package ru.brameno.chat.domain.media;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EncodeImageBitmap_Factory implements Factory<EncodeImageBitmap> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  public EncodeImageBitmap_Factory(Provider<MediaRepository> mediaRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public EncodeImageBitmap get() {
    // Each get() returns a new EncodeImageBitmap.
    return newInstance(mediaRepositoryProvider.get());
  }

  public static EncodeImageBitmap_Factory create(Provider<MediaRepository> mediaRepositoryProvider) {
    return new EncodeImageBitmap_Factory(mediaRepositoryProvider);
  }

  public static EncodeImageBitmap newInstance(MediaRepository mediaRepository) {
    return new EncodeImageBitmap(mediaRepository);
  }
}
