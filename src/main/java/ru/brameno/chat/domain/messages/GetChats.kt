/*
 * Loads the chat list through MessagesRepository, passing the Boolean straight through as
 * needFetch.
 */
package ru.brameno.chat.domain.messages

import javax.inject.Inject
import ru.brameno.chat.domain.type.UseCase

class GetChats @Inject constructor(
    private val repository: MessagesRepository
) : UseCase<List<MessageEntity>, Boolean>() {

    override fun run(params: Boolean) = repository.getChats(params)
}
