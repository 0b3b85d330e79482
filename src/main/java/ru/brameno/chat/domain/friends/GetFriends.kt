/*
 * Loads the friend list through FriendsRepository, passing the Boolean straight through as
 * needFetch.
 */
package ru.brameno.chat.domain.friends

import javax.inject.Inject
import ru.brameno.chat.domain.type.UseCase

class GetFriends @Inject constructor(
    private val repository: FriendsRepository
) : UseCase<List<FriendEntity>, Boolean>() {

    override fun run(params: Boolean) = repository.getFriends(params)
}
