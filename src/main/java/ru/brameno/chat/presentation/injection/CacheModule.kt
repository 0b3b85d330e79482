/*
 * Dagger module for local storage. It opens the SharedPreferences file and the Room database from
 * the app Context and builds the account, friends and messages caches on top of them. The database
 * is @Singleton, so every cache works on the same ChatDatabase instance.
 */
package ru.brameno.chat.presentation.injection

import android.content.Context
import android.content.SharedPreferences
import androidx.room.Room
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.brameno.chat.cache.AccountCacheImpl
import ru.brameno.chat.cache.ChatDatabase
import ru.brameno.chat.cache.FriendsCacheImpl
import ru.brameno.chat.cache.MessagesCacheImpl
import ru.brameno.chat.cache.SharedPrefsManager
import ru.brameno.chat.data.account.AccountCache
import ru.brameno.chat.data.friends.FriendsCache
import ru.brameno.chat.data.messages.MessagesCache

@Module
class CacheModule {

    @Provides
    @Singleton
    fun provideSharedPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)

    @Provides
    @Singleton
    fun provideChatDatabase(context: Context): ChatDatabase =
        Room.databaseBuilder(context, ChatDatabase::class.java, "chat.db").build()

    @Provides
    @Singleton
    fun provideAccountCache(prefsManager: SharedPrefsManager, chatDatabase: ChatDatabase): AccountCache =
        AccountCacheImpl(prefsManager, chatDatabase)

    @Provides
    @Singleton
    fun provideFriendsCache(chatDatabase: ChatDatabase): FriendsCache = FriendsCacheImpl(chatDatabase)

    @Provides
    @Singleton
    fun provideMessagesCache(chatDatabase: ChatDatabase): MessagesCache = MessagesCacheImpl(chatDatabase)
}
