/*
 * Dagger factory for DeleteFriend. get() asks the provider for a FriendsRepository and hands it to
 * newInstance, while create() only wraps the provider for later use.
 */
package ru.brameno.chat.domain.friends;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteFriend_Factory implements Factory<DeleteFriend> {
  private final Provider<FriendsRepository> friendsRepositoryProvider;

  public DeleteFriend_Factory(Provider<FriendsRepository> friendsRepositoryProvider) {
    this.friendsRepositoryProvider = friendsRepositoryProvider;
  }

  @Override
  public DeleteFriend get() {
    // A new DeleteFriend is built on every get(); whether the repository inside it is shared
    // depends on how the provider is bound.
    return newInstance(friendsRepositoryProvider.get());
  }

  public static DeleteFriend_Factory create(Provider<FriendsRepository> friendsRepositoryProvider) {
    return new DeleteFriend_Factory(friendsRepositoryProvider);
  }

  public static DeleteFriend newInstance(FriendsRepository friendsRepository) {
    return new DeleteFriend(friendsRepository);
  }
}
