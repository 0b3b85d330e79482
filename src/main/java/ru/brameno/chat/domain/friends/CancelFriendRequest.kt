/*
 * Use case that cancels one incoming friend request, passed as its FriendEntity, through the
 * friends repository.
 */
package ru.brameno.chat.domain.friends

import javax.inject.Inject
import ru.brameno.chat.domain.type.None
import ru.brameno.chat.domain.type.UseCase

class CancelFriendRequest @Inject constructor(
    private val repository: FriendsRepository
) : UseCase<None, FriendEntity>() {

    override fun run(params: FriendEntity) = repository.cancelFriendRequest(params)
}
