/*
 * Builds and holds the app's object graph. The builder collects three modules, and the constructor
 * wires a chain of providers: context and network handling feed remotes and caches, those feed
 * repositories, and repositories feed use cases and view models. The inject methods then hand the
 * finished collaborators to activities, fragments and the messaging service. Providers wrapped in
 * DoubleCheck make their object once and return that same object on every later get, so each
 * repository, cache, remote, database and the navigator is shared for the life of one component;
 * unwrapped providers build a fresh object on each get.
 */
package ru.brameno.chat.ui;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import ru.brameno.chat.cache.ChatDatabase;
import ru.brameno.chat.cache.SharedPrefsManager;
import ru.brameno.chat.cache.SharedPrefsManager_Factory;
import ru.brameno.chat.data.account.AccountCache;
import ru.brameno.chat.data.account.AccountRemote;
import ru.brameno.chat.data.friends.FriendsCache;
import ru.brameno.chat.data.friends.FriendsRemote;
import ru.brameno.chat.data.messages.MessagesCache;
import ru.brameno.chat.data.messages.MessagesRemote;
import ru.brameno.chat.domain.account.AccountRepository;
import ru.brameno.chat.domain.account.CheckAuth;
import ru.brameno.chat.domain.account.CheckAuth_Factory;
import ru.brameno.chat.domain.account.EditAccount;
import ru.brameno.chat.domain.account.EditAccount_Factory;
import ru.brameno.chat.domain.account.GetAccount;
import ru.brameno.chat.domain.account.GetAccount_Factory;
import ru.brameno.chat.domain.account.Login;
import ru.brameno.chat.domain.account.Login_Factory;
import ru.brameno.chat.domain.account.Logout;
import ru.brameno.chat.domain.account.Logout_Factory;
import ru.brameno.chat.domain.account.Register;
import ru.brameno.chat.domain.account.Register_Factory;
import ru.brameno.chat.domain.account.UpdateLastSeen;
import ru.brameno.chat.domain.account.UpdateLastSeen_Factory;
import ru.brameno.chat.domain.account.UpdateToken;
import ru.brameno.chat.domain.friends.AddFriend;
import ru.brameno.chat.domain.friends.AddFriend_Factory;
import ru.brameno.chat.domain.friends.ApproveFriendRequest;
import ru.brameno.chat.domain.friends.ApproveFriendRequest_Factory;
import ru.brameno.chat.domain.friends.CancelFriendRequest;
import ru.brameno.chat.domain.friends.CancelFriendRequest_Factory;
import ru.brameno.chat.domain.friends.DeleteFriend;
import ru.brameno.chat.domain.friends.DeleteFriend_Factory;
import ru.brameno.chat.domain.friends.FriendsRepository;
import ru.brameno.chat.domain.friends.GetFriendRequests;
import ru.brameno.chat.domain.friends.GetFriendRequests_Factory;
import ru.brameno.chat.domain.friends.GetFriends;
import ru.brameno.chat.domain.friends.GetFriends_Factory;
import ru.brameno.chat.domain.media.CreateImageFile;
import ru.brameno.chat.domain.media.CreateImageFile_Factory;
import ru.brameno.chat.domain.media.EncodeImageBitmap;
import ru.brameno.chat.domain.media.EncodeImageBitmap_Factory;
import ru.brameno.chat.domain.media.GetPickedImage;
import ru.brameno.chat.domain.media.GetPickedImage_Factory;
import ru.brameno.chat.domain.media.MediaRepository;
import ru.brameno.chat.domain.messages.DeleteMessage;
import ru.brameno.chat.domain.messages.DeleteMessage_Factory;
import ru.brameno.chat.domain.messages.GetChats;
import ru.brameno.chat.domain.messages.GetChats_Factory;
import ru.brameno.chat.domain.messages.GetMessagesWithContact;
import ru.brameno.chat.domain.messages.GetMessagesWithContact_Factory;
import ru.brameno.chat.domain.messages.MessagesRepository;
import ru.brameno.chat.domain.messages.SendMessage;
import ru.brameno.chat.domain.messages.SendMessage_Factory;
import ru.brameno.chat.presentation.Authenticator;
import ru.brameno.chat.presentation.Authenticator_Factory;
import ru.brameno.chat.presentation.injection.AppModule;
import ru.brameno.chat.presentation.injection.AppModule_ProvideAccountRepositoryFactory;
import ru.brameno.chat.presentation.injection.AppModule_ProvideAppContextFactory;
import ru.brameno.chat.presentation.injection.AppModule_ProvideFriendsRepositoryFactory;
import ru.brameno.chat.presentation.injection.AppModule_ProvideMediaRepositoryFactory;
import ru.brameno.chat.presentation.injection.AppModule_ProvideMessagesRepositoryFactory;
import ru.brameno.chat.presentation.injection.CacheModule;
import ru.brameno.chat.presentation.injection.CacheModule_ProvideAccountCacheFactory;
import ru.brameno.chat.presentation.injection.CacheModule_ProvideChatDatabaseFactory;
import ru.brameno.chat.presentation.injection.CacheModule_ProvideFriendsCacheFactory;
import ru.brameno.chat.presentation.injection.CacheModule_ProvideMessagesCacheFactory;
import ru.brameno.chat.presentation.injection.CacheModule_ProvideSharedPreferencesFactory;
import ru.brameno.chat.presentation.injection.RemoteModule;
import ru.brameno.chat.presentation.injection.RemoteModule_ProvideAccountRemoteFactory;
import ru.brameno.chat.presentation.injection.RemoteModule_ProvideApiServiceFactory;
import ru.brameno.chat.presentation.injection.RemoteModule_ProvideFriendsRemoteFactory;
import ru.brameno.chat.presentation.injection.RemoteModule_ProvideMessagesRemoteFactory;
import ru.brameno.chat.presentation.viewmodel.AccountViewModel;
import ru.brameno.chat.presentation.viewmodel.AccountViewModel_Factory;
import ru.brameno.chat.presentation.viewmodel.FriendsViewModel;
import ru.brameno.chat.presentation.viewmodel.FriendsViewModel_Factory;
import ru.brameno.chat.presentation.viewmodel.MediaViewModel;
import ru.brameno.chat.presentation.viewmodel.MediaViewModel_Factory;
import ru.brameno.chat.presentation.viewmodel.MessagesViewModel;
import ru.brameno.chat.presentation.viewmodel.MessagesViewModel_Factory;
import ru.brameno.chat.presentation.viewmodel.ViewModelFactory;
import ru.brameno.chat.presentation.viewmodel.ViewModelFactory_Factory;
import ru.brameno.chat.remote.core.NetworkHandler;
import ru.brameno.chat.remote.core.NetworkHandler_Factory;
import ru.brameno.chat.remote.core.Request;
import ru.brameno.chat.remote.core.Request_Factory;
import ru.brameno.chat.remote.service.ApiService;
import ru.brameno.chat.ui.account.AccountActivity;
import ru.brameno.chat.ui.account.AccountFragment;
import ru.brameno.chat.ui.core.BaseActivity_MembersInjector;
import ru.brameno.chat.ui.core.BaseFragment_MembersInjector;
import ru.brameno.chat.ui.core.PermissionManager;
import ru.brameno.chat.ui.core.PermissionManager_Factory;
import ru.brameno.chat.ui.core.navigation.Navigator;
import ru.brameno.chat.ui.core.navigation.Navigator_Factory;
import ru.brameno.chat.ui.core.navigation.RouteActivity;
import ru.brameno.chat.ui.core.navigation.RouteActivity_MembersInjector;
import ru.brameno.chat.ui.firebase.FirebaseService;
import ru.brameno.chat.ui.firebase.FirebaseService_MembersInjector;
import ru.brameno.chat.ui.firebase.NotificationHelper;
import ru.brameno.chat.ui.friends.FriendRequestsFragment;
import ru.brameno.chat.ui.friends.FriendsFragment;
import ru.brameno.chat.ui.home.ChatsFragment;
import ru.brameno.chat.ui.home.HomeActivity;
import ru.brameno.chat.ui.home.HomeActivity_MembersInjector;
import ru.brameno.chat.ui.home.MessagesActivity;
import ru.brameno.chat.ui.home.MessagesFragment;
import ru.brameno.chat.ui.login.LoginFragment;
import ru.brameno.chat.ui.register.RegisterActivity;
import ru.brameno.chat.ui.register.RegisterFragment;
import ru.brameno.chat.ui.user.UserActivity;
import ru.brameno.chat.ui.user.UserFragment;

/**
 * The unchecked and raw-type suppressions cover the raw Provider casts used when the view model
 * map is filled in initialize.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class DaggerAppComponent implements AppComponent {
  // Root of most chains: the one application context is passed to the network handler, shared
  // preferences, the database, the media repository and the notification helper.
  private Provider<Context> provideAppContextProvider;

  private Provider<NetworkHandler> networkHandlerProvider;

  // Request wraps the single network handler, and this one cached Request is shared by the
  // account, friends and messages remotes.
  private Provider<Request> requestProvider;

  // Built from the remote module alone, with no other dependency, then shared by the same three
  // remotes as the Request.
  private Provider<ApiService> provideApiServiceProvider;

  private Provider<AccountRemote> provideAccountRemoteProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  // Not wrapped in DoubleCheck, so each get builds a new manager; its only consumer here is the
  // cached account cache, which calls it once, so one manager ends up in use.
  private Provider<SharedPrefsManager> sharedPrefsManagerProvider;

  private Provider<ChatDatabase> provideChatDatabaseProvider;

  // One cached account cache is passed to the account, friends and messages repositories, so all
  // three see the same stored account state.
  private Provider<AccountCache> provideAccountCacheProvider;

  private Provider<AccountRepository> provideAccountRepositoryProvider;

  // Use-case providers are not cached: each get returns a new use case, though every one wraps the
  // same cached account repository.
  private Provider<Register> registerProvider;

  private Provider<Login> loginProvider;

  private Provider<GetAccount> getAccountProvider;

  private Provider<Logout> logoutProvider;

  private Provider<EditAccount> editAccountProvider;

  private Provider<UpdateLastSeen> updateLastSeenProvider;

  // Each get builds a new AccountViewModel from six freshly built account use cases.
  private Provider<AccountViewModel> accountViewModelProvider;

  private Provider<FriendsRemote> provideFriendsRemoteProvider;

  private Provider<FriendsCache> provideFriendsCacheProvider;

  // Cached friends repository; every friends use case, whether from a provider field or a get
  // helper below, wraps this one instance.
  private Provider<FriendsRepository> provideFriendsRepositoryProvider;

  private Provider<GetFriends> getFriendsProvider;

  private Provider<DeleteFriend> deleteFriendProvider;

  private Provider<AddFriend> addFriendProvider;

  private Provider<GetFriendRequests> getFriendRequestsProvider;

  private Provider<ApproveFriendRequest> approveFriendRequestProvider;

  private Provider<CancelFriendRequest> cancelFriendRequestProvider;

  private Provider<FriendsViewModel> friendsViewModelProvider;

  private Provider<MediaRepository> provideMediaRepositoryProvider;

  private Provider<CreateImageFile> createImageFileProvider;

  private Provider<EncodeImageBitmap> encodeImageBitmapProvider;

  private Provider<GetPickedImage> getPickedImageProvider;

  private Provider<MediaViewModel> mediaViewModelProvider;

  private Provider<MessagesRemote> provideMessagesRemoteProvider;

  private Provider<MessagesCache> provideMessagesCacheProvider;

  // Cached messages repository, combining the messages remote, the messages cache and the shared
  // account cache.
  private Provider<MessagesRepository> provideMessagesRepositoryProvider;

  private Provider<GetChats> getChatsProvider;

  private Provider<GetMessagesWithContact> getMessagesWithContactProvider;

  private Provider<SendMessage> sendMessageProvider;

  private Provider<DeleteMessage> deleteMessageProvider;

  private Provider<MessagesViewModel> messagesViewModelProvider;

  // Maps each of the four view model classes to its uncached provider; the map holds providers
  // rather than instances, so a view model is only built when its provider's get is called.
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  // Cached, so every activity and fragment receives the same ViewModelFactory, built once around
  // the map above.
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  // CheckAuth itself is uncached, but the cached Authenticator asks for it only once, so one
  // CheckAuth lives inside the single Authenticator.
  private Provider<CheckAuth> checkAuthProvider;

  private Provider<Authenticator> authenticatorProvider;

  private Provider<PermissionManager> permissionManagerProvider;

  // Single navigator built from the cached authenticator and permission manager; the permission
  // manager injected into activities is the same object the navigator holds.
  private Provider<Navigator> navigatorProvider;

  // Private, so a component can only come from Builder.build, which makes sure all three modules
  // are non-null before this runs.
  private DaggerAppComponent(AppModule appModuleParam, CacheModule cacheModuleParam,
      RemoteModule remoteModuleParam) {

    initialize(appModuleParam, cacheModuleParam, remoteModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // Builds the use case directly instead of through getFriendsProvider; a new GetFriends on each
  // call, over the shared friends repository.
  private GetFriends getGetFriends() {
    return new GetFriends(provideFriendsRepositoryProvider.get());
  }

  private DeleteFriend getDeleteFriend() {
    return new DeleteFriend(provideFriendsRepositoryProvider.get());
  }

  private AddFriend getAddFriend() {
    return new AddFriend(provideFriendsRepositoryProvider.get());
  }

  private GetFriendRequests getGetFriendRequests() {
    return new GetFriendRequests(provideFriendsRepositoryProvider.get());
  }

  private ApproveFriendRequest getApproveFriendRequest() {
    return new ApproveFriendRequest(provideFriendsRepositoryProvider.get());
  }

  private CancelFriendRequest getCancelFriendRequest() {
    return new CancelFriendRequest(provideFriendsRepositoryProvider.get());
  }

  // Each call builds six new friends use cases and a new FriendsViewModel around them.
  // HomeActivity is its only caller, and because neither path caches, the result is a different
  // object from any that friendsViewModelProvider returns.
  private FriendsViewModel getFriendsViewModel() {
    return new FriendsViewModel(getGetFriends(), getDeleteFriend(), getAddFriend(), getGetFriendRequests(), getApproveFriendRequest(), getCancelFriendRequest());
  }

  // Built fresh for each FirebaseService injection, on top of the shared account repository.
  private UpdateToken getUpdateToken() {
    return new UpdateToken(provideAccountRepositoryProvider.get());
  }

  // New on each call over the shared messages repository; feeds only the notification helper.
  private GetMessagesWithContact getGetMessagesWithContact() {
    return new GetMessagesWithContact(provideMessagesRepositoryProvider.get());
  }

  // A new helper for each call, combining the one application context with a fresh
  // GetMessagesWithContact.
  private NotificationHelper getNotificationHelper() {
    return new NotificationHelper(provideAppContextProvider.get(), getGetMessagesWithContact());
  }

  // Order matters here: each create call receives provider fields that must already be assigned,
  // so moving a line above one of its inputs would pass a null field. For example, the network
  // handler line reads provideAppContextProvider, which the line before it sets. No app object is
  // built in this method; cached providers build their object on the first get, which happens
  // during injection.
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam, final CacheModule cacheModuleParam,
      final RemoteModule remoteModuleParam) {
    this.provideAppContextProvider = DoubleCheck.provider(AppModule_ProvideAppContextFactory.create(appModuleParam));
    this.networkHandlerProvider = DoubleCheck.provider(NetworkHandler_Factory.create(provideAppContextProvider));
    this.requestProvider = DoubleCheck.provider(Request_Factory.create(networkHandlerProvider));
    // The API service has no provider inputs, so it can sit anywhere before the three remote
    // providers that take it.
    this.provideApiServiceProvider = DoubleCheck.provider(RemoteModule_ProvideApiServiceFactory.create(remoteModuleParam));
    this.provideAccountRemoteProvider = DoubleCheck.provider(RemoteModule_ProvideAccountRemoteFactory.create(remoteModuleParam, requestProvider, provideApiServiceProvider));
    this.provideSharedPreferencesProvider = DoubleCheck.provider(CacheModule_ProvideSharedPreferencesFactory.create(cacheModuleParam, provideAppContextProvider));
    this.sharedPrefsManagerProvider = SharedPrefsManager_Factory.create(provideSharedPreferencesProvider);
    this.provideChatDatabaseProvider = DoubleCheck.provider(CacheModule_ProvideChatDatabaseFactory.create(cacheModuleParam, provideAppContextProvider));
    // The account cache draws on both the preferences manager and the database, so both providers
    // must exist before this line.
    this.provideAccountCacheProvider = DoubleCheck.provider(CacheModule_ProvideAccountCacheFactory.create(cacheModuleParam, sharedPrefsManagerProvider, provideChatDatabaseProvider));
    this.provideAccountRepositoryProvider = DoubleCheck.provider(AppModule_ProvideAccountRepositoryFactory.create(appModuleParam, provideAccountRemoteProvider, provideAccountCacheProvider));
    this.registerProvider = Register_Factory.create(provideAccountRepositoryProvider);
    this.loginProvider = Login_Factory.create(provideAccountRepositoryProvider);
    this.getAccountProvider = GetAccount_Factory.create(provideAccountRepositoryProvider);
    this.logoutProvider = Logout_Factory.create(provideAccountRepositoryProvider);
    this.editAccountProvider = EditAccount_Factory.create(provideAccountRepositoryProvider);
    this.updateLastSeenProvider = UpdateLastSeen_Factory.create(provideAccountRepositoryProvider);
    this.accountViewModelProvider = AccountViewModel_Factory.create(registerProvider, loginProvider, getAccountProvider, logoutProvider, editAccountProvider, updateLastSeenProvider);
    this.provideFriendsRemoteProvider = DoubleCheck.provider(RemoteModule_ProvideFriendsRemoteFactory.create(remoteModuleParam, requestProvider, provideApiServiceProvider));
    this.provideFriendsCacheProvider = DoubleCheck.provider(CacheModule_ProvideFriendsCacheFactory.create(cacheModuleParam, provideChatDatabaseProvider));
    // The friends repository takes the account cache as well as its own remote and cache.
    this.provideFriendsRepositoryProvider = DoubleCheck.provider(AppModule_ProvideFriendsRepositoryFactory.create(appModuleParam, provideFriendsRemoteProvider, provideAccountCacheProvider, provideFriendsCacheProvider));
    this.getFriendsProvider = GetFriends_Factory.create(provideFriendsRepositoryProvider);
    this.deleteFriendProvider = DeleteFriend_Factory.create(provideFriendsRepositoryProvider);
    this.addFriendProvider = AddFriend_Factory.create(provideFriendsRepositoryProvider);
    this.getFriendRequestsProvider = GetFriendRequests_Factory.create(provideFriendsRepositoryProvider);
    this.approveFriendRequestProvider = ApproveFriendRequest_Factory.create(provideFriendsRepositoryProvider);
    this.cancelFriendRequestProvider = CancelFriendRequest_Factory.create(provideFriendsRepositoryProvider);
    this.friendsViewModelProvider = FriendsViewModel_Factory.create(getFriendsProvider, deleteFriendProvider, addFriendProvider, getFriendRequestsProvider, approveFriendRequestProvider, cancelFriendRequestProvider);
    // The media repository depends only on the application context, and the three media use cases
    // below wrap it.
    this.provideMediaRepositoryProvider = DoubleCheck.provider(AppModule_ProvideMediaRepositoryFactory.create(appModuleParam, provideAppContextProvider));
    this.createImageFileProvider = CreateImageFile_Factory.create(provideMediaRepositoryProvider);
    this.encodeImageBitmapProvider = EncodeImageBitmap_Factory.create(provideMediaRepositoryProvider);
    this.getPickedImageProvider = GetPickedImage_Factory.create(provideMediaRepositoryProvider);
    this.mediaViewModelProvider = MediaViewModel_Factory.create(createImageFileProvider, encodeImageBitmapProvider, getPickedImageProvider);
    this.provideMessagesRemoteProvider = DoubleCheck.provider(RemoteModule_ProvideMessagesRemoteFactory.create(remoteModuleParam, requestProvider, provideApiServiceProvider));
    this.provideMessagesCacheProvider = DoubleCheck.provider(CacheModule_ProvideMessagesCacheFactory.create(cacheModuleParam, provideChatDatabaseProvider));
    // The argument order is remote, messages cache, then account cache, unlike the friends
    // repository, which takes the account cache before its own cache.
    this.provideMessagesRepositoryProvider = DoubleCheck.provider(AppModule_ProvideMessagesRepositoryFactory.create(appModuleParam, provideMessagesRemoteProvider, provideMessagesCacheProvider, provideAccountCacheProvider));
    this.getChatsProvider = GetChats_Factory.create(provideMessagesRepositoryProvider);
    this.getMessagesWithContactProvider = GetMessagesWithContact_Factory.create(provideMessagesRepositoryProvider);
    this.sendMessageProvider = SendMessage_Factory.create(provideMessagesRepositoryProvider);
    this.deleteMessageProvider = DeleteMessage_Factory.create(provideMessagesRepositoryProvider);
    this.messagesViewModelProvider = MessagesViewModel_Factory.create(getChatsProvider, getMessagesWithContactProvider, sendMessageProvider, deleteMessageProvider);
    // The size 4 matches the four puts that follow; the raw Provider casts are needed because a
    // Provider of a concrete view model is not a Provider of ViewModel under Java generics.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(4)
        .put(AccountViewModel.class, ((Provider) accountViewModelProvider))
        .put(FriendsViewModel.class, ((Provider) friendsViewModelProvider))
        .put(MediaViewModel.class, ((Provider) mediaViewModelProvider))
        .put(MessagesViewModel.class, ((Provider) messagesViewModelProvider))
        .build();
    // The map provider is handed over whole, so the factory gets providers and can build view
    // models on demand.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    this.checkAuthProvider = CheckAuth_Factory.create(provideAccountRepositoryProvider);
    this.authenticatorProvider = DoubleCheck.provider(Authenticator_Factory.create(checkAuthProvider));
    this.permissionManagerProvider = DoubleCheck.provider(PermissionManager_Factory.create());
    // Created last because it depends on both the authenticator and the permission manager
    // assigned just above.
    this.navigatorProvider = DoubleCheck.provider(Navigator_Factory.create(authenticatorProvider, permissionManagerProvider));
  }

  // Each inject override only delegates to its private helper; all of them rely on initialize
  // having run, which the constructor guarantees.
  @Override
  public void inject(RegisterActivity activity) {
    injectRegisterActivity(activity);
  }

  @Override
  public void inject(RouteActivity activity) {
    injectRouteActivity(activity);
  }

  @Override
  public void inject(HomeActivity activity) {
    injectHomeActivity(activity);
  }

  @Override
  public void inject(AccountActivity activity) {
    injectAccountActivity(activity);
  }

  @Override
  public void inject(MessagesActivity activity) {
    injectMessagesActivity(activity);
  }

  @Override
  public void inject(UserActivity activity) {
    injectUserActivity(activity);
  }

  @Override
  public void inject(RegisterFragment fragment) {
    injectRegisterFragment(fragment);
  }

  @Override
  public void inject(LoginFragment fragment) {
    injectLoginFragment(fragment);
  }

  @Override
  public void inject(ChatsFragment fragment) {
    injectChatsFragment(fragment);
  }

  @Override
  public void inject(FriendsFragment fragment) {
    injectFriendsFragment(fragment);
  }

  @Override
  public void inject(FriendRequestsFragment fragment) {
    injectFriendRequestsFragment(fragment);
  }

  @Override
  public void inject(AccountFragment fragment) {
    injectAccountFragment(fragment);
  }

  @Override
  public void inject(MessagesFragment fragment) {
    injectMessagesFragment(fragment);
  }

  @Override
  public void inject(UserFragment fragment) {
    injectUserFragment(fragment);
  }

  @Override
  public void inject(FirebaseService service) {
    injectFirebaseService(service);
  }

  // Hands the activity the shared view model factory, navigator and permission manager, all
  // cached.
  private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    return instance;
  }

  // Only the navigator is injected, through RouteActivity's own injector rather than the base
  // activity one, so this activity receives no view model factory or permission manager.
  private RouteActivity injectRouteActivity(RouteActivity instance) {
    RouteActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    return instance;
  }

  // Same three shared objects as the other activities, plus a directly built FriendsViewModel;
  // every injection creates a new one with its own six use cases.
  private HomeActivity injectHomeActivity(HomeActivity instance) {
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    HomeActivity_MembersInjector.injectFriendsViewModel(instance, getFriendsViewModel());
    return instance;
  }

  // Gets the same three shared objects as the other base activities and nothing more.
  private AccountActivity injectAccountActivity(AccountActivity instance) {
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    return instance;
  }

  // Gets the same three shared objects as the other base activities and nothing more.
  private MessagesActivity injectMessagesActivity(MessagesActivity instance) {
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    return instance;
  }

  // Gets the same three shared objects as the other base activities and nothing more.
  private UserActivity injectUserActivity(UserActivity instance) {
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    return instance;
  }

  // Fragments get the navigator and then the view model factory, both shared; no permission
  // manager is injected here.
  private RegisterFragment injectRegisterFragment(RegisterFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  // Same two shared objects as the other fragments.
  private LoginFragment injectLoginFragment(LoginFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  // Same two shared objects as the other fragments.
  private ChatsFragment injectChatsFragment(ChatsFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  // Same two shared objects as the other fragments.
  private FriendsFragment injectFriendsFragment(FriendsFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  // Same two shared objects as the other fragments.
  private FriendRequestsFragment injectFriendRequestsFragment(FriendRequestsFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  // Same two shared objects as the other fragments.
  private AccountFragment injectAccountFragment(AccountFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  // Same two shared objects as the other fragments.
  private MessagesFragment injectMessagesFragment(MessagesFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  // Same two shared objects as the other fragments.
  private UserFragment injectUserFragment(UserFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  // Each injection builds a new UpdateToken and a new NotificationHelper, while the repositories
  // and context behind them stay the shared cached ones.
  private FirebaseService injectFirebaseService(FirebaseService instance) {
    FirebaseService_MembersInjector.injectUpdateToken(instance, getUpdateToken());
    FirebaseService_MembersInjector.injectNotificationHelper(instance, getNotificationHelper());
    return instance;
  }

  // Collects the modules before the component exists; each setter may be called more than once,
  // and the last value wins.
  public static final class Builder {
    private AppModule appModule;

    private CacheModule cacheModule;

    private RemoteModule remoteModule;

    private Builder() {
    }

    /**
     * Dagger's checkNotNull throws a NullPointerException at once on null, so a missing module
     * fails here rather than later inside build.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Same null rejection as appModule; leaving this unset is allowed, because build then supplies
     * a default.
     */
    public Builder cacheModule(CacheModule cacheModule) {
      this.cacheModule = Preconditions.checkNotNull(cacheModule);
      return this;
    }

    /**
     * Same null rejection; if left unset, build supplies a default.
     */
    public Builder remoteModule(RemoteModule remoteModule) {
      this.remoteModule = Preconditions.checkNotNull(remoteModule);
      return this;
    }

    /**
     * AppModule is the only required module: if it was never set, checkBuilderRequirement throws
     * an IllegalStateException. For example, builder().appModule(m).build() yields a component
     * with a new CacheModule and a new RemoteModule.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (cacheModule == null) {
        this.cacheModule = new CacheModule();
      }
      if (remoteModule == null) {
        this.remoteModule = new RemoteModule();
      }
      // The fields are non-null at this point, so the constructor's initialize can pass the
      // modules straight into their factories.
      return new DaggerAppComponent(appModule, cacheModule, remoteModule);
    }
  }
}
