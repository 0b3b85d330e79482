/*
 * Image helpers: they create a camera output file exposed as a content Uri, decode a picked Uri
 * into a Bitmap, and encode a Bitmap as a base64 JPEG string. A null input, a missing stream or a
 * failed decode comes back as Left FilePickError rather than as an exception.
 */
package ru.brameno.chat.data.media

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import androidx.core.content.FileProvider
import java.io.ByteArrayOutputStream
import java.io.File
import ru.brameno.chat.domain.media.MediaRepository
import ru.brameno.chat.domain.type.Either
import ru.brameno.chat.domain.type.Failure

class MediaRepositoryImpl(private val context: Context) : MediaRepository {

    // Файл для снимка камеры, отданный ей через FileProvider
    override fun createImageFile(): Either<Failure, Uri> {
        // Falls back to internal storage when getExternalFilesDir returns null; mkdirs creates the
        // Pictures folder if it is missing.
        val dir = File(context.getExternalFilesDir(null) ?: context.filesDir, "Pictures").apply { mkdirs() }
        val file = File.createTempFile("IMG_${System.currentTimeMillis()}_", ".jpg", dir)
        // The authority must match a FileProvider declared under that name, with this folder in
        // its paths, or getUriForFile throws.
        return Either.Right(FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file))
    }

    override fun encodeImageBitmap(bitmap: Bitmap?): Either<Failure, String> {
        if (bitmap == null) return Either.Left(Failure.FilePickError)
        val stream = ByteArrayOutputStream()
        // Quality is 80 out of 100; NO_WRAP keeps the base64 text on one line without newlines.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream)
        return Either.Right(Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP))
    }

    override fun getPickedImage(uri: Uri?): Either<Failure, Bitmap> {
        if (uri == null) return Either.Left(Failure.FilePickError)
        val bitmap = try {
            // A null stream, a decode that yields null, or any exception all end as null and then
            // as FilePickError.
            context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            null
        }
        return if (bitmap != null) Either.Right(bitmap) else Either.Left(Failure.FilePickError)
    }
}
