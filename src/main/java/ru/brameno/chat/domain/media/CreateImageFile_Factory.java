/*
 * Dagger factory for CreateImageFile. get() asks the provider for a MediaRepository and passes it
 * to newInstance, and create() only stores the provider.
 */
package ru.brameno.chat.domain.media;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateImageFile_Factory implements Factory<CreateImageFile> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  public CreateImageFile_Factory(Provider<MediaRepository> mediaRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public CreateImageFile get() {
    // A new CreateImageFile is built on every get().
    return newInstance(mediaRepositoryProvider.get());
  }

  public static CreateImageFile_Factory create(Provider<MediaRepository> mediaRepositoryProvider) {
    return new CreateImageFile_Factory(mediaRepositoryProvider);
  }

  public static CreateImageFile newInstance(MediaRepository mediaRepository) {
    return new CreateImageFile(mediaRepository);
  }
}
