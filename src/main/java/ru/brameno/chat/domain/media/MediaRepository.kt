/*
 * Contract for image work: create a file and return its Uri, encode a Bitmap as a String, and load
 * a Bitmap from a Uri, each with Failure on the left.
 */
package ru.brameno.chat.domain.media

import android.graphics.Bitmap
import android.net.Uri
import ru.brameno.chat.domain.type.Either
import ru.brameno.chat.domain.type.Failure

interface MediaRepository {
    fun createImageFile(): Either<Failure, Uri>
    fun encodeImageBitmap(bitmap: Bitmap?): Either<Failure, String>
    fun getPickedImage(uri: Uri?): Either<Failure, Bitmap>
}
