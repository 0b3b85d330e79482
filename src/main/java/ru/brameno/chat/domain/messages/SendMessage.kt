/*
 * Sends a message by unpacking Params into MessagesRepository.sendMessage in the same order of
 * arguments.
 */
package ru.brameno.chat.domain.messages

import javax.inject.Inject
import ru.brameno.chat.domain.type.None
import ru.brameno.chat.domain.type.UseCase

class SendMessage @Inject constructor(
    private val repository: MessagesRepository
) : UseCase<None, SendMessage.Params>() {

    /**
     * The fields go through by position, so toId, message, image and type must keep this order.
     */
    override fun run(params: Params) = repository.sendMessage(params.toId, params.message, params.image, params.type)

    // image - изображение в base64 для type 2
    data class Params(val toId: Long, val message: String, val image: String, val type: Int)
}
