/*
 * Deletes one message by id through MessagesRepository and returns None on success.
 */
package ru.brameno.chat.domain.messages

import javax.inject.Inject
import ru.brameno.chat.domain.type.None
import ru.brameno.chat.domain.type.UseCase

class DeleteMessage @Inject constructor(
    private val repository: MessagesRepository
) : UseCase<None, DeleteMessage.Params>() {

    override fun run(params: Params) = repository.deleteMessage(params.messageId)

    /**
     * Params wraps the single id so that it fits UseCase's one-argument run.
     */
    data class Params(val messageId: Long)
}
