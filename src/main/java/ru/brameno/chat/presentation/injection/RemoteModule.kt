/*
 * Dagger module for the network layer. It builds one Retrofit ApiService with a Gson converter and
 * shares it, together with the injected Request, across the account, friends and messages remotes,
 * each as a singleton.
 */
package ru.brameno.chat.presentation.injection

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.brameno.chat.data.account.AccountRemote
import ru.brameno.chat.data.friends.FriendsRemote
import ru.brameno.chat.data.messages.MessagesRemote
import ru.brameno.chat.remote.account.AccountRemoteImpl
import ru.brameno.chat.remote.core.Request
import ru.brameno.chat.remote.friends.FriendsRemoteImpl
import ru.brameno.chat.remote.messages.MessagesRemoteImpl
import ru.brameno.chat.remote.service.ApiService

@Module
class RemoteModule {

    @Provides
    @Singleton
    fun provideApiService(): ApiService = Retrofit.Builder()
        .baseUrl("${ApiService.BASE_URL}/")
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ApiService::class.java)

    @Provides
    @Singleton
    fun provideAccountRemote(request: Request, apiService: ApiService): AccountRemote =
        AccountRemoteImpl(request, apiService)

    @Provides
    @Singleton
    fun provideFriendsRemote(request: Request, apiService: ApiService): FriendsRemote =
        FriendsRemoteImpl(request, apiService)

    @Provides
    @Singleton
    fun provideMessagesRemote(request: Request, apiService: ApiService): MessagesRemote =
        MessagesRemoteImpl(request, apiService)
}
