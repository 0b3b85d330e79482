/*
 * Declares the chat server's HTTP interface for Retrofit. Every call is a form-encoded POST to a
 * path relative to BASE_URL, sends each argument as a named form field and returns an unexecuted
 * Call that Request.make runs. Calls that only confirm an action return BaseResponse. login and
 * editUser return AuthResponse carrying the user, and the list queries return the friends,
 * friend-requests or messages response types.
 */
package ru.brameno.chat.remote.service

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import ru.brameno.chat.remote.core.AuthResponse
import ru.brameno.chat.remote.core.BaseResponse
import ru.brameno.chat.remote.core.GetFriendRequestsResponse
import ru.brameno.chat.remote.core.GetFriendsResponse
import ru.brameno.chat.remote.core.GetMessagesResponse

interface ApiService {

    /**
     * Being a getter, the address is resolved at each read rather than once when the class loads.
     */
    companion object {
        // Адрес сервера: настройка chat.api.url, по умолчанию боевой
        @JvmStatic
        val BASE_URL: String
            get() = System.getProperty("chat.api.url") ?: "https://api.example/chat/v1"
    }

    /**
     * Long and Int arguments are sent as their decimal text, because form encoding turns each
     * value into a string.
     */
    @FormUrlEncoded
    @POST("register")
    fun register(@Field("email") email: String, @Field("name") name: String, @Field("password") password: String,
                 @Field("token") token: String, @Field("userDate") userDate: Long): Call<BaseResponse>

    /**
     * Answers with the account in AuthResponse.user; AccountRemoteImpl treats a successful answer
     * without it as a server error.
     */
    @FormUrlEncoded
    @POST("login")
    fun login(@Field("email") email: String, @Field("password") password: String,
              @Field("token") token: String): Call<AuthResponse>

    /**
     * Carries both the new and the previous token for the same user.
     */
    @FormUrlEncoded
    @POST("updateToken")
    fun updateToken(@Field("userId") userId: Long, @Field("token") token: String,
                    @Field("oldToken") oldToken: String): Call<BaseResponse>

    /**
     * Sends the whole account state in one request, with image and imageNew as two separate
     * fields.
     */
    @FormUrlEncoded
    @POST("editUser")
    fun editUser(@Field("userId") userId: Long, @Field("email") email: String, @Field("name") name: String,
                 @Field("password") password: String, @Field("status") status: String, @Field("token") token: String,
                 @Field("image") image: String, @Field("imageNew") imageNew: String): Call<AuthResponse>

    @FormUrlEncoded
    @POST("updateLastSeen")
    fun updateLastSeen(@Field("userId") userId: Long, @Field("token") token: String,
                       @Field("lastSeen") lastSeen: Long): Call<BaseResponse>

    /**
     * The friend to add is identified by email rather than by id.
     */
    @FormUrlEncoded
    @POST("addFriend")
    fun addFriend(@Field("email") email: String, @Field("userId") userId: Long,
                  @Field("token") token: String): Call<BaseResponse>

    @FormUrlEncoded
    @POST("getFriendRequests")
    fun getFriendRequests(@Field("userId") userId: Long, @Field("token") token: String): Call<GetFriendRequestsResponse>

    /**
     * Uses exactly the same field set as cancelFriendRequest below.
     */
    @FormUrlEncoded
    @POST("approveFriendRequest")
    fun approveFriendRequest(@Field("userId") userId: Long, @Field("requestUserId") requestUserId: Long,
                             @Field("friendsId") friendsId: Long, @Field("token") token: String): Call<BaseResponse>

    @FormUrlEncoded
    @POST("cancelFriendRequest")
    fun cancelFriendRequest(@Field("userId") userId: Long, @Field("requestUserId") requestUserId: Long,
                            @Field("friendsId") friendsId: Long, @Field("token") token: String): Call<BaseResponse>

    @FormUrlEncoded
    @POST("getFriends")
    fun getFriends(@Field("userId") userId: Long, @Field("token") token: String): Call<GetFriendsResponse>

    @FormUrlEncoded
    @POST("deleteFriend")
    fun deleteFriend(@Field("userId") userId: Long, @Field("friendsId") friendsId: Long,
                     @Field("token") token: String): Call<BaseResponse>

    /**
     * Parameter names differ from the wire names: fromId is sent as senderId and toId as
     * receiverId.
     */
    @FormUrlEncoded
    @POST("sendMessage")
    fun sendMessage(@Field("senderId") fromId: Long, @Field("receiverId") toId: Long, @Field("token") token: String,
                    @Field("message") message: String, @Field("type") type: Int, @Field("date") date: Long,
                    @Field("image") image: String): Call<BaseResponse>

    /**
     * Shares its response type with getMessagesWithContact; both fill its messages list.
     */
    @FormUrlEncoded
    @POST("getChats")
    fun getChats(@Field("userId") userId: Long, @Field("token") token: String): Call<GetMessagesResponse>

    @FormUrlEncoded
    @POST("getMessagesWithContact")
    fun getMessagesWithContact(@Field("userId") userId: Long, @Field("contactId") contactId: Long,
                               @Field("token") token: String): Call<GetMessagesResponse>

    @FormUrlEncoded
    @POST("deleteMessage")
    fun deleteMessage(@Field("userId") userId: Long, @Field("messageId") messageId: Long,
                      @Field("token") token: String): Call<BaseResponse>
}
