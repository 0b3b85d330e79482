/*
 * Friends repository that reads the signed-in account from the account cache, then either calls
 * the server or reads the local table. needFetch chooses between a server round trip that
 * refreshes the cache and a read from the cache alone. Mutating calls go to the server and then,
 * through onNext, drop the affected row from the local table by the entity's id.
 */
package ru.brameno.chat.data.friends

import ru.brameno.chat.data.account.AccountCache
import ru.brameno.chat.domain.friends.FriendEntity
import ru.brameno.chat.domain.friends.FriendsRepository
import ru.brameno.chat.domain.type.Either
import ru.brameno.chat.domain.type.Failure
import ru.brameno.chat.domain.type.None
import ru.brameno.chat.domain.type.flatMap
import ru.brameno.chat.domain.type.onNext

class FriendsRepositoryImpl(
    private val accountCache: AccountCache,
    private val friendsRemote: FriendsRemote,
    private val friendsCache: FriendsCache
) : FriendsRepository {

    override fun getFriends(needFetch: Boolean): Either<Failure, List<FriendEntity>> =
        accountCache.getCurrentAccount().flatMap {
            // Fetched friends replace the whole non-request set, so an empty server list clears
            // it.
            if (needFetch) friendsRemote.getFriends(it.id, it.token).onNext { friendsCache.replaceFriends(it, false) }
            else Either.Right(friendsCache.getFriends(false))
        }

    override fun getFriendRequests(needFetch: Boolean): Either<Failure, List<FriendEntity>> =
        accountCache.getCurrentAccount().flatMap {
            // Same flow as getFriends, but for rows with isRequest set to true.
            if (needFetch) friendsRemote.getFriendRequests(it.id, it.token).onNext { friendsCache.replaceFriends(it, true) }
            else Either.Right(friendsCache.getFriends(true))
        }

    override fun approveFriendRequest(friendEntity: FriendEntity): Either<Failure, None> =
        accountCache.getCurrentAccount().flatMap {
            // The request row is removed locally by its id; the friend list itself changes only on
            // a later fetch.
            friendsRemote.approveFriendRequest(it.id, friendEntity.id, friendEntity.friendsId, it.token)
        }.onNext { friendsCache.removeFriend(friendEntity.id) }

    override fun cancelFriendRequest(friendEntity: FriendEntity): Either<Failure, None> =
        accountCache.getCurrentAccount().flatMap {
            friendsRemote.cancelFriendRequest(it.id, friendEntity.id, friendEntity.friendsId, it.token)
        }.onNext { friendsCache.removeFriend(friendEntity.id) }

    override fun addFriend(email: String): Either<Failure, None> =
        accountCache.getCurrentAccount().flatMap { friendsRemote.addFriend(email, it.id, it.token) }

    override fun deleteFriend(friendEntity: FriendEntity): Either<Failure, None> =
        accountCache.getCurrentAccount().flatMap {
            // The server gets friendsId while the local row is removed by id, so the entity needs
            // both fields set.
            friendsRemote.deleteFriend(it.id, friendEntity.friendsId, it.token)
        }.onNext { friendsCache.removeFriend(friendEntity.id) }
}
