/*
 * Loads a Bitmap for a Uri that may be null through MediaRepository, which decides what a null Uri
 * yields.
 */
package ru.brameno.chat.domain.media

import android.graphics.Bitmap
import android.net.Uri
import javax.inject.Inject
import ru.brameno.chat.domain.type.UseCase

class GetPickedImage @Inject constructor(
    private val repository: MediaRepository
) : UseCase<Bitmap, Uri?>() {

    override fun run(params: Uri?) = repository.getPickedImage(params)
}
