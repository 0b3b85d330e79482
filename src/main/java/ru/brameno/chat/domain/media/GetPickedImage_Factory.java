/*
 * Dagger factory for GetPickedImage. get() takes a MediaRepository from the provider and passes it
 * to newInstance, and create() only stores the provider.
 */
package ru.brameno.chat.domain.media;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPickedImage_Factory implements Factory<GetPickedImage> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  public GetPickedImage_Factory(Provider<MediaRepository> mediaRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public GetPickedImage get() {
    // Each get() builds a new GetPickedImage.
    return newInstance(mediaRepositoryProvider.get());
  }

  public static GetPickedImage_Factory create(Provider<MediaRepository> mediaRepositoryProvider) {
    return new GetPickedImage_Factory(mediaRepositoryProvider);
  }

  public static GetPickedImage newInstance(MediaRepository mediaRepository) {
    return new GetPickedImage(mediaRepository);
  }
}
