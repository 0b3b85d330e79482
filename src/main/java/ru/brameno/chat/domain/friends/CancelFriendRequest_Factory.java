/*
 * Dagger factory that creates CancelFriendRequest use cases from a provider of FriendsRepository.
 */
package ru.brameno.chat.domain.friends;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelFriendRequest_Factory implements Factory<CancelFriendRequest> {
  private final Provider<FriendsRepository> friendsRepositoryProvider;

  public CancelFriendRequest_Factory(Provider<FriendsRepository> friendsRepositoryProvider) {
    this.friendsRepositoryProvider = friendsRepositoryProvider;
  }

  @Override
  public CancelFriendRequest get() {
    // The repository is requested from the provider on every get, and a new use case is built each
    // time.
    return newInstance(friendsRepositoryProvider.get());
  }

  public static CancelFriendRequest_Factory create(Provider<FriendsRepository> friendsRepositoryProvider) {
    return new CancelFriendRequest_Factory(friendsRepositoryProvider);
  }

  /**
   * Static construction path that get uses and that direct callers can use as well.
   */
  public static CancelFriendRequest newInstance(FriendsRepository friendsRepository) {
    return new CancelFriendRequest(friendsRepository);
  }
}
