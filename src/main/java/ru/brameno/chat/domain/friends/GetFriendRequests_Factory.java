/*
 * Dagger factory for GetFriendRequests. get() takes a FriendsRepository from the provider and
 * passes it to newInstance, and create() only stores the provider.
 */
package ru.brameno.chat.domain.friends;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFriendRequests_Factory implements Factory<GetFriendRequests> {
  private final Provider<FriendsRepository> friendsRepositoryProvider;

  public GetFriendRequests_Factory(Provider<FriendsRepository> friendsRepositoryProvider) {
    this.friendsRepositoryProvider = friendsRepositoryProvider;
  }

  @Override
  public GetFriendRequests get() {
    // No instance is kept here, so each get() returns a new GetFriendRequests.
    return newInstance(friendsRepositoryProvider.get());
  }

  public static GetFriendRequests_Factory create(Provider<FriendsRepository> friendsRepositoryProvider) {
    return new GetFriendRequests_Factory(friendsRepositoryProvider);
  }

  public static GetFriendRequests newInstance(FriendsRepository friendsRepository) {
    return new GetFriendRequests(friendsRepository);
  }
}
