/*
 * Friends cache over the Room friends table, where one table holds both friends and requests, told
 * apart by isRequest.
 */
package ru.brameno.chat.cache

import ru.brameno.chat.data.friends.FriendsCache
import ru.brameno.chat.domain.friends.FriendEntity

class FriendsCacheImpl(private val chatDatabase: ChatDatabase) : FriendsCache {

    override fun getFriends(isRequest: Boolean) = chatDatabase.friendsDao.getFriends(isRequest)

    // Список с сервера заменяет сохранённый
    override fun replaceFriends(friends: List<FriendEntity>, isRequest: Boolean) {
        // The delete and the insert commit together. Each incoming entity is stamped with the kind
        // in place first, so an empty list leaves that kind empty.
        chatDatabase.runInTransaction {
            chatDatabase.friendsDao.removeFriends(isRequest)
            chatDatabase.friendsDao.saveFriends(friends.onEach { it.isRequest = isRequest })
        }
    }

    override fun removeFriend(id: Long) = chatDatabase.friendsDao.removeFriend(id)
}
