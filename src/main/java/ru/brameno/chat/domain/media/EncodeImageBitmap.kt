/*
 * Encodes a Bitmap into a String through MediaRepository; a null Bitmap is passed on to the
 * repository as it is.
 */
package ru.brameno.chat.domain.media

import android.graphics.Bitmap
import javax.inject.Inject
import ru.brameno.chat.domain.type.UseCase

class EncodeImageBitmap @Inject constructor(
    private val repository: MediaRepository
) : UseCase<String, Bitmap?>() {

    override fun run(params: Bitmap?) = repository.encodeImageBitmap(params)
}
