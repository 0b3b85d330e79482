/*
 * Use case that asks the friends repository to add a friend by the email given in its Params.
 */
package ru.brameno.chat.domain.friends

import javax.inject.Inject
import ru.brameno.chat.domain.type.None
import ru.brameno.chat.domain.type.UseCase

class AddFriend @Inject constructor(
    private val repository: FriendsRepository
) : UseCase<None, AddFriend.Params>() {

    override fun run(params: Params) = repository.addFriend(params.email)

    data class Params(val email: String)
}
