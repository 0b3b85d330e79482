/*
 * Asks MediaRepository to create a new image file and returns its Uri; the None argument is not
 * used.
 */
package ru.brameno.chat.domain.media

import android.net.Uri
import javax.inject.Inject
import ru.brameno.chat.domain.type.None
import ru.brameno.chat.domain.type.UseCase

class CreateImageFile @Inject constructor(
    private val repository: MediaRepository
) : UseCase<Uri, None>() {

    override fun run(params: None) = repository.createImageFile()
}
