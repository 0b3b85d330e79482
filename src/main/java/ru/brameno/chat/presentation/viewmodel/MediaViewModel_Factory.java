/*
 * Creates MediaViewModel objects for Dagger's Factory interface from three image-related use-case
 * providers. The providers are stored at construction, resolved one by one inside get, and passed
 * to the static newInstance, which calls the MediaViewModel constructor. The static newInstance
 * also accepts ready instances directly.
 */
package ru.brameno.chat.presentation.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.brameno.chat.domain.media.CreateImageFile;
import ru.brameno.chat.domain.media.EncodeImageBitmap;
import ru.brameno.chat.domain.media.GetPickedImage;

public final class MediaViewModel_Factory implements Factory<MediaViewModel> {
  private final Provider<CreateImageFile> createImageFileUseCaseProvider;

  private final Provider<EncodeImageBitmap> encodeImageBitmapUseCaseProvider;

  private final Provider<GetPickedImage> getPickedImageUseCaseProvider;

  public MediaViewModel_Factory(Provider<CreateImageFile> createImageFileUseCaseProvider,
      Provider<EncodeImageBitmap> encodeImageBitmapUseCaseProvider,
      Provider<GetPickedImage> getPickedImageUseCaseProvider) {
    this.createImageFileUseCaseProvider = createImageFileUseCaseProvider;
    this.encodeImageBitmapUseCaseProvider = encodeImageBitmapUseCaseProvider;
    this.getPickedImageUseCaseProvider = getPickedImageUseCaseProvider;
  }

  @Override
  public MediaViewModel get() {
    // Every call queries all three providers in constructor order and builds a new view model; a
    // failure in any provider stops construction.
    return newInstance(createImageFileUseCaseProvider.get(), encodeImageBitmapUseCaseProvider.get(), getPickedImageUseCaseProvider.get());
  }

  public static MediaViewModel_Factory create(
      Provider<CreateImageFile> createImageFileUseCaseProvider,
      Provider<EncodeImageBitmap> encodeImageBitmapUseCaseProvider,
      Provider<GetPickedImage> getPickedImageUseCaseProvider) {
    return new MediaViewModel_Factory(createImageFileUseCaseProvider, encodeImageBitmapUseCaseProvider, getPickedImageUseCaseProvider);
  }

  public static MediaViewModel newInstance(CreateImageFile createImageFileUseCase,
      EncodeImageBitmap encodeImageBitmapUseCase, GetPickedImage getPickedImageUseCase) {
    // No providers are involved here; the given objects go straight to the constructor.
    return new MediaViewModel(createImageFileUseCase, encodeImageBitmapUseCase, getPickedImageUseCase);
  }
}
