/*
 * Dagger factory that creates AddFriend use cases from a provider of FriendsRepository.
 */
package ru.brameno.chat.domain.friends;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddFriend_Factory implements Factory<AddFriend> {
  private final Provider<FriendsRepository> friendsRepositoryProvider;

  public AddFriend_Factory(Provider<FriendsRepository> friendsRepositoryProvider) {
    this.friendsRepositoryProvider = friendsRepositoryProvider;
  }

  @Override
  public AddFriend get() {
    // The repository is requested from the provider on every get, and a new use case is built each
    // time.
    return newInstance(friendsRepositoryProvider.get());
  }

  public static AddFriend_Factory create(Provider<FriendsRepository> friendsRepositoryProvider) {
    return new AddFriend_Factory(friendsRepositoryProvider);
  }

  /**
   * Static construction path that get uses and that direct callers can use as well.
   */
  public static AddFriend newInstance(FriendsRepository friendsRepository) {
    return new AddFriend(friendsRepository);
  }
}
