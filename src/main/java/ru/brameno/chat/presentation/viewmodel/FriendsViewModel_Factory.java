/*
 * Creates FriendsViewModel objects for Dagger's Factory interface from six friends-related use
 * cases. The constructor and the static create only record the providers. get resolves each
 * provider once per call and passes the results, in constructor order, to the static newInstance,
 * which performs the actual construction. Because resolution waits for get, the factory can be
 * built before any use case is available. newInstance is the path for callers that already have
 * the use cases in hand.
 */
package ru.brameno.chat.presentation.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.brameno.chat.domain.friends.AddFriend;
import ru.brameno.chat.domain.friends.ApproveFriendRequest;
import ru.brameno.chat.domain.friends.CancelFriendRequest;
import ru.brameno.chat.domain.friends.DeleteFriend;
import ru.brameno.chat.domain.friends.GetFriendRequests;
import ru.brameno.chat.domain.friends.GetFriends;

public final class FriendsViewModel_Factory implements Factory<FriendsViewModel> {
  /**
   * Each field is a provider queried on every get, not a cached use case, so two view models may
   * or may not share a use case depending on the provider's binding.
   */
  private final Provider<GetFriends> getFriendsUseCaseProvider;

  private final Provider<DeleteFriend> deleteFriendUseCaseProvider;

  private final Provider<AddFriend> addFriendUseCaseProvider;

  private final Provider<GetFriendRequests> getFriendRequestsUseCaseProvider;

  private final Provider<ApproveFriendRequest> approveFriendRequestUseCaseProvider;

  private final Provider<CancelFriendRequest> cancelFriendRequestUseCaseProvider;

  public FriendsViewModel_Factory(Provider<GetFriends> getFriendsUseCaseProvider,
      Provider<DeleteFriend> deleteFriendUseCaseProvider,
      Provider<AddFriend> addFriendUseCaseProvider,
      Provider<GetFriendRequests> getFriendRequestsUseCaseProvider,
      Provider<ApproveFriendRequest> approveFriendRequestUseCaseProvider,
      Provider<CancelFriendRequest> cancelFriendRequestUseCaseProvider) {
    // Assignment only, with no provider calls and no null checks here; a null provider only fails
    // later, when get dereferences it.
    this.getFriendsUseCaseProvider = getFriendsUseCaseProvider;
    this.deleteFriendUseCaseProvider = deleteFriendUseCaseProvider;
    this.addFriendUseCaseProvider = addFriendUseCaseProvider;
    this.getFriendRequestsUseCaseProvider = getFriendRequestsUseCaseProvider;
    this.approveFriendRequestUseCaseProvider = approveFriendRequestUseCaseProvider;
    this.cancelFriendRequestUseCaseProvider = cancelFriendRequestUseCaseProvider;
  }

  @Override
  public FriendsViewModel get() {
    // Resolution order follows the FriendsViewModel constructor: friends list, delete, add,
    // requests, approve, cancel. Each call yields a new view model, and an exception from one
    // provider prevents construction.
    return newInstance(getFriendsUseCaseProvider.get(), deleteFriendUseCaseProvider.get(), addFriendUseCaseProvider.get(), getFriendRequestsUseCaseProvider.get(), approveFriendRequestUseCaseProvider.get(), cancelFriendRequestUseCaseProvider.get());
  }

  public static FriendsViewModel_Factory create(
      Provider<GetFriends> getFriendsUseCaseProvider,
      Provider<DeleteFriend> deleteFriendUseCaseProvider,
      Provider<AddFriend> addFriendUseCaseProvider,
      Provider<GetFriendRequests> getFriendRequestsUseCaseProvider,
      Provider<ApproveFriendRequest> approveFriendRequestUseCaseProvider,
      Provider<CancelFriendRequest> cancelFriendRequestUseCaseProvider) {
    // Same result as calling the constructor, offered as a static entry point with the same
    // parameter order.
    return new FriendsViewModel_Factory(getFriendsUseCaseProvider, deleteFriendUseCaseProvider, addFriendUseCaseProvider, getFriendRequestsUseCaseProvider, approveFriendRequestUseCaseProvider, cancelFriendRequestUseCaseProvider);
  }

  public static FriendsViewModel newInstance(GetFriends getFriendsUseCase,
      DeleteFriend deleteFriendUseCase, AddFriend addFriendUseCase,
      GetFriendRequests getFriendRequestsUseCase,
      ApproveFriendRequest approveFriendRequestUseCase,
      CancelFriendRequest cancelFriendRequestUseCase) {
    // Bypasses providers entirely and forwards the given instances unchanged to the
    // FriendsViewModel constructor.
    return new FriendsViewModel(getFriendsUseCase, deleteFriendUseCase, addFriendUseCase, getFriendRequestsUseCase, approveFriendRequestUseCase, cancelFriendRequestUseCase);
  }
}
