/*
 * Exposes every identified view of the navigation layout as a final field and holds the account
 * shown in its header, with static factories that produce the binding. Each inflate overload
 * without a component argument passes DataBindingUtil's default component to its component-taking
 * twin, which inflates R.layout.navigation through ViewDataBinding.inflateInternal; bind instead
 * wraps a view that is already inflated. The views reach the fields through the protected
 * constructor, and a subclass must implement setAccount, while getAccount returns whatever that
 * implementation keeps in mAccount.
 */
package ru.brameno.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.andreabaccega.widget.FormEditText;
import com.google.android.material.navigation.NavigationView;

import de.hdodenhof.circleimageview.CircleImageView;

import ru.brameno.chat.R;
import ru.brameno.chat.domain.account.AccountEntity;

/**
 * Abstract because the binding logic lives in a subclass, which must implement setAccount and the
 * ViewDataBinding callbacks that push the account into the views.
 */
public abstract class NavigationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAdd;

  @NonNull
  public final RelativeLayout btnAddFriend;

  @NonNull
  public final RelativeLayout btnChats;

  @NonNull
  public final RelativeLayout btnFriends;

  @NonNull
  public final RelativeLayout btnLogout;

  @NonNull
  public final RelativeLayout btnRequests;

  @NonNull
  public final RelativeLayout containerAddFriend;

  @NonNull
  public final FormEditText etEmail;

  @NonNull
  public final ImageView imgvAddFriend;

  @NonNull
  public final ImageView imgvChats;

  @NonNull
  public final ImageView imgvFriendsList;

  @NonNull
  public final ImageView imgvRequests;

  @NonNull
  public final ImageView imgvloginout;

  @NonNull
  public final CircleImageView ivUserImage;

  @NonNull
  public final LinearLayout layoutRequests;

  @NonNull
  public final LinearLayout llAddFriend;

  @NonNull
  public final LinearLayout llChats;

  @NonNull
  public final LinearLayout llFriendsList;

  @NonNull
  public final LinearLayout llloginout;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final ConstraintLayout profileContainer;

  @NonNull
  public final RelativeLayout requestContainer;

  @NonNull
  public final RelativeLayout rlActions;

  @NonNull
  public final TextView tvUserEmail;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserStatus;

  @NonNull
  public final TextView txtvloginout;

  @Bindable
  protected AccountEntity mAccount;

  protected NavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAdd, RelativeLayout btnAddFriend, RelativeLayout btnChats,
      RelativeLayout btnFriends, RelativeLayout btnLogout, RelativeLayout btnRequests,
      RelativeLayout containerAddFriend, FormEditText etEmail, ImageView imgvAddFriend,
      ImageView imgvChats, ImageView imgvFriendsList, ImageView imgvRequests,
      ImageView imgvloginout, CircleImageView ivUserImage, LinearLayout layoutRequests,
      LinearLayout llAddFriend, LinearLayout llChats, LinearLayout llFriendsList,
      LinearLayout llloginout, NavigationView navigationView, ConstraintLayout profileContainer,
      RelativeLayout requestContainer, RelativeLayout rlActions, TextView tvUserEmail,
      TextView tvUserName, TextView tvUserStatus, TextView txtvloginout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnAddFriend = btnAddFriend;
    this.btnChats = btnChats;
    this.btnFriends = btnFriends;
    this.btnLogout = btnLogout;
    this.btnRequests = btnRequests;
    this.containerAddFriend = containerAddFriend;
    this.etEmail = etEmail;
    this.imgvAddFriend = imgvAddFriend;
    this.imgvChats = imgvChats;
    this.imgvFriendsList = imgvFriendsList;
    this.imgvRequests = imgvRequests;
    this.imgvloginout = imgvloginout;
    this.ivUserImage = ivUserImage;
    this.layoutRequests = layoutRequests;
    this.llAddFriend = llAddFriend;
    this.llChats = llChats;
    this.llFriendsList = llFriendsList;
    this.llloginout = llloginout;
    this.navigationView = navigationView;
    this.profileContainer = profileContainer;
    this.requestContainer = requestContainer;
    this.rlActions = rlActions;
    this.tvUserEmail = tvUserEmail;
    this.tvUserName = tvUserName;
    this.tvUserStatus = tvUserStatus;
    this.txtvloginout = txtvloginout;
  }

  public abstract void setAccount(@Nullable AccountEntity account);

  /**
   * Returns the account last given to setAccount, or null if none was set.
   */
  @Nullable
  public AccountEntity getAccount() {
    return mAccount;
  }

  /**
   * Inflates into root with the default binding component; with attachToRoot false the view gets
   * root's layout parameters but is not added, as with LayoutInflater.
   */
  @NonNull
  public static NavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.navigation with the given component and returns its binding typed as this
   * class.
   */
  @Deprecated
  @NonNull
  public static NavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NavigationBinding>inflateInternal(inflater, R.layout.navigation, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view takes no layout parameters from a container and is
   * not attached.
   */
  @NonNull
  public static NavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NavigationBinding>inflateInternal(inflater, R.layout.navigation, null, false, component);
  }

  /**
   * Binds a view already inflated from the navigation layout, using the default component.
   */
  public static NavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavigationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the returned binding is the one for R.layout.navigation, which is
    // what makes the cast hold.
    return (NavigationBinding)bind(component, view, R.layout.navigation);
  }
}
