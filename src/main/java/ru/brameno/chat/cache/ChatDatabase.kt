/*
 * Room database holding friends and messages, with one DAO per table. Friend rows are split by the
 * isRequest flag into the friend list and incoming requests. Both DAOs insert with REPLACE, so a
 * row whose primary key is already stored overwrites the old one. Messages are grouped by
 * contact_id, which the chat list and the history queries both rely on.
 */
package ru.brameno.chat.cache

import androidx.room.Dao
import androidx.room.Database
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RoomDatabase
import ru.brameno.chat.domain.friends.FriendEntity
import ru.brameno.chat.domain.messages.MessageEntity

@Database(entities = [FriendEntity::class, MessageEntity::class], version = 1, exportSchema = false)
abstract class ChatDatabase : RoomDatabase() {
    abstract val friendsDao: FriendsDao
    abstract val messagesDao: MessagesDao
}

@Dao
interface FriendsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveFriends(friends: List<FriendEntity>)

    /**
     * Sorted by name, so each kind comes back in alphabetical order.
     */
    @Query("SELECT * FROM friends_table WHERE isRequest = :isRequest ORDER BY name")
    fun getFriends(isRequest: Boolean): List<FriendEntity>

    /**
     * Deletes only one kind, which lets the friend list and the requests be replaced separately.
     */
    @Query("DELETE FROM friends_table WHERE isRequest = :isRequest")
    fun removeFriends(isRequest: Boolean)

    @Query("DELETE FROM friends_table WHERE id = :id")
    fun removeFriend(id: Long)
}

@Dao
interface MessagesDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveMessages(messages: List<MessageEntity>)

    // Последнее сообщение с каждым собеседником, новые сверху
    @Query("SELECT * FROM messages_table m WHERE date = (SELECT MAX(date) FROM messages_table WHERE contact_id = m.contact_id) ORDER BY date DESC")
    fun getChats(): List<MessageEntity>

    /**
     * Ordering by id after date keeps messages that share a timestamp in a fixed order.
     */
    @Query("SELECT * FROM messages_table WHERE contact_id = :contactId ORDER BY date, id")
    fun getMessagesWithContact(contactId: Long): List<MessageEntity>

    /**
     * Clears a single contact's history before a fresh copy is written.
     */
    @Query("DELETE FROM messages_table WHERE contact_id = :contactId")
    fun removeMessagesWithContact(contactId: Long)

    @Query("DELETE FROM messages_table WHERE id = :id")
    fun removeMessage(id: Long)
}
