/*
 * View model for the friends screens. Each action runs one friends use case and hands its result
 * through post() to a LiveData of its own, with failures going to failureData. The two list loads
 * each make two calls.
 */
package ru.brameno.chat.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import ru.brameno.chat.domain.friends.AddFriend
import ru.brameno.chat.domain.friends.ApproveFriendRequest
import ru.brameno.chat.domain.friends.CancelFriendRequest
import ru.brameno.chat.domain.friends.DeleteFriend
import ru.brameno.chat.domain.friends.FriendEntity
import ru.brameno.chat.domain.friends.GetFriendRequests
import ru.brameno.chat.domain.friends.GetFriends
import ru.brameno.chat.domain.type.None

class FriendsViewModel @Inject constructor(
    val getFriendsUseCase: GetFriends,
    val deleteFriendUseCase: DeleteFriend,
    val addFriendUseCase: AddFriend,
    val getFriendRequestsUseCase: GetFriendRequests,
    val approveFriendRequestUseCase: ApproveFriendRequest,
    val cancelFriendRequestUseCase: CancelFriendRequest
) : BaseViewModel() {

    val friendsData: MutableLiveData<List<FriendEntity>> = MutableLiveData()
    val friendRequestsData: MutableLiveData<List<FriendEntity>> = MutableLiveData()
    val deleteFriendData: MutableLiveData<None> = MutableLiveData()
    val addFriendData: MutableLiveData<None> = MutableLiveData()
    val approveFriendRequestData: MutableLiveData<None> = MutableLiveData()
    val cancelFriendRequestData: MutableLiveData<None> = MutableLiveData()

    // Сначала сохранённые, затем с сервера
    fun getFriends() {
        // Both calls queue on UseCase's single background thread, so the stored list reaches
        // friendsData first and the fetched list then replaces it.
        getFriendsUseCase(false, friendsData.post())
        getFriendsUseCase(true, friendsData.post())
    }

    fun getFriendRequests() {
        // Same two-step order as getFriends: false first, then true, both writing
        // friendRequestsData.
        getFriendRequestsUseCase(false, friendRequestsData.post())
        getFriendRequestsUseCase(true, friendRequestsData.post())
    }

    /**
     * The whole entity is passed on, and success only emits None on deleteFriendData.
     */
    fun deleteFriend(friendEntity: FriendEntity) = deleteFriendUseCase(friendEntity, deleteFriendData.post())

    /**
     * The email is wrapped in AddFriend.Params, and the result is None on success.
     */
    fun addFriend(email: String) = addFriendUseCase(AddFriend.Params(email), addFriendData.post())

    /**
     * The request is passed as the FriendEntity it was listed as, and success emits None on
     * approveFriendRequestData.
     */
    fun approveFriendRequest(friendEntity: FriendEntity) =
        approveFriendRequestUseCase(friendEntity, approveFriendRequestData.post())

    fun cancelFriendRequest(friendEntity: FriendEntity) =
        cancelFriendRequestUseCase(friendEntity, cancelFriendRequestData.post())
}
