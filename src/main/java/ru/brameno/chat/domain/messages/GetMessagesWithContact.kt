/*
 * Loads the messages exchanged with one contact, forwarding the contact id and needFetch from
 * Params to MessagesRepository.
 */
package ru.brameno.chat.domain.messages

import javax.inject.Inject
import ru.brameno.chat.domain.type.UseCase

class GetMessagesWithContact @Inject constructor(
    private val repository: MessagesRepository
) : UseCase<List<MessageEntity>, GetMessagesWithContact.Params>() {

    override fun run(params: Params) = repository.getMessagesWithContact(params.contactId, params.needFetch)

    /**
     * Params bundles both values because UseCase.run takes a single argument.
     */
    data class Params(val contactId: Long, val needFetch: Boolean)
}
