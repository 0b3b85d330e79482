/*
 * Dagger factory for GetFriends. get() pulls a FriendsRepository from the provider and builds the
 * use case through newInstance, and create() wraps the provider.
 */
package ru.brameno.chat.domain.friends;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFriends_Factory implements Factory<GetFriends> {
  private final Provider<FriendsRepository> friendsRepositoryProvider;

  public GetFriends_Factory(Provider<FriendsRepository> friendsRepositoryProvider) {
    this.friendsRepositoryProvider = friendsRepositoryProvider;
  }

  @Override
  public GetFriends get() {
    // Each call builds a new GetFriends; nothing is cached in this factory.
    return newInstance(friendsRepositoryProvider.get());
  }

  public static GetFriends_Factory create(Provider<FriendsRepository> friendsRepositoryProvider) {
    return new GetFriends_Factory(friendsRepositoryProvider);
  }

  public static GetFriends newInstance(FriendsRepository friendsRepository) {
    return new GetFriends(friendsRepository);
  }
}
