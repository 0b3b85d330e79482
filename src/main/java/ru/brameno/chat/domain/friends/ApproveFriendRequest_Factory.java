/*
 * Dagger factory that creates ApproveFriendRequest use cases from a provider of FriendsRepository.
 */
package ru.brameno.chat.domain.friends;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApproveFriendRequest_Factory implements Factory<ApproveFriendRequest> {
  private final Provider<FriendsRepository> friendsRepositoryProvider;

  public ApproveFriendRequest_Factory(Provider<FriendsRepository> friendsRepositoryProvider) {
    this.friendsRepositoryProvider = friendsRepositoryProvider;
  }

  @Override
  public ApproveFriendRequest get() {
    // The repository is requested from the provider on every get, and a new use case is built each
    // time.
    return newInstance(friendsRepositoryProvider.get());
  }

  public static ApproveFriendRequest_Factory create(Provider<FriendsRepository> friendsRepositoryProvider) {
    return new ApproveFriendRequest_Factory(friendsRepositoryProvider);
  }

  /**
   * Static construction path that get uses and that direct callers can use as well.
   */
  public static ApproveFriendRequest newInstance(FriendsRepository friendsRepository) {
    return new ApproveFriendRequest(friendsRepository);
  }
}
