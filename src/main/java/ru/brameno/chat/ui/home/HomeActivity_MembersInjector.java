/*
 * Sets up a HomeActivity's dependencies for Dagger. Four providers are stored when the injector is
 * built, and each injectMembers call resolves them in turn. The view-model factory, navigator and
 * permission manager go to the BaseActivity_MembersInjector helpers, and the FriendsViewModel is
 * written straight into the activity through injectFriendsViewModel.
 */
package ru.brameno.chat.ui.home;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.brameno.chat.presentation.viewmodel.FriendsViewModel;
import ru.brameno.chat.ui.core.BaseActivity_MembersInjector;
import ru.brameno.chat.ui.core.PermissionManager;
import ru.brameno.chat.ui.core.navigation.Navigator;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  /**
   * Supplies a ready FriendsViewModel from its own provider, separate from the
   * ViewModelProvider.Factory that is handed to the base class.
   */
  private final Provider<FriendsViewModel> friendsViewModelProvider;

  public HomeActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider, Provider<PermissionManager> permissionManagerProvider,
      Provider<FriendsViewModel> friendsViewModelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.friendsViewModelProvider = friendsViewModelProvider;
  }

  /**
   * Argument order must match the constructor; the four providers have different type arguments,
   * so swapping any two would not compile.
   */
  public static MembersInjector<HomeActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider, Provider<PermissionManager> permissionManagerProvider,
      Provider<FriendsViewModel> friendsViewModelProvider) {
    return new HomeActivity_MembersInjector(viewModelFactoryProvider, navigatorProvider, permissionManagerProvider, friendsViewModelProvider);
  }

  /**
   * The providers are resolved in field order on each call; an exception from a later get() leaves
   * the earlier fields already assigned, and the friendsViewModel is set last.
   */
  @Override
  public void injectMembers(HomeActivity instance) {
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    injectFriendsViewModel(instance, friendsViewModelProvider.get());
  }

  /**
   * Plain field write with no checks, so friendsViewModel must be reachable from this package;
   * whatever value is passed, including null, replaces the current one.
   */
  public static void injectFriendsViewModel(HomeActivity instance,
      FriendsViewModel friendsViewModel) {
    instance.friendsViewModel = friendsViewModel;
  }
}
