package ru.brameno.chat.presentation.viewmodel

import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import ru.brameno.chat.domain.media.CreateImageFile
import ru.brameno.chat.domain.media.EncodeImageBitmap
import ru.brameno.chat.domain.media.GetPickedImage
import ru.brameno.chat.domain.type.None

/**
 * View model for image handling. It creates a camera file, loads a picked image and encodes a
 * bitmap, each through its use case and post(), with failures going to failureData.
 */
class MediaViewModel @Inject constructor(
    val createImageFileUseCase: CreateImageFile,
    val encodeImageBitmapUseCase: EncodeImageBitmap,
    val getPickedImageUseCase: GetPickedImage
) : BaseViewModel() {

    val cameraFileCreatedData: MutableLiveData<Uri> = MutableLiveData()
    val pickedImageData: MutableLiveData<Bitmap> = MutableLiveData()
    val imageBitmapEncodedData: MutableLiveData<String> = MutableLiveData()

    /**
     * Emits the Uri of the new file on cameraFileCreatedData.
     */
    fun createCameraFile() = createImageFileUseCase(None(), cameraFileCreatedData.post())

    /**
     * The Uri may be null; the use case and repository decide the outcome.
     */
    fun getPickedImage(uri: Uri?) = getPickedImageUseCase(uri, pickedImageData.post())

    /**
     * The encoded String arrives on imageBitmapEncodedData, and a null bitmap is passed on
     * unchanged.
     */
    fun encodeImageBitmap(bitmap: Bitmap?) = encodeImageBitmapUseCase(bitmap, imageBitmapEncodedData.post())
}
