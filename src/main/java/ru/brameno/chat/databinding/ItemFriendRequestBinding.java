/*
 * Abstract binding for the item_friend_request layout. It holds the layout's seven views as final
 * fields and one nullable FriendEntity variable. Callers get an instance through the static
 * inflate or bind methods, which resolve the layout through ViewDataBinding and return the
 * concrete subclass. They then call setFriend, which the subclass implements to store the value
 * and schedule a rebind. getFriend only reads back the stored value, so it is null until setFriend
 * has been called.
 */
package ru.brameno.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import ru.brameno.chat.R;
import ru.brameno.chat.domain.friends.FriendEntity;

public abstract class ItemFriendRequestBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout btnApprove;

  @NonNull
  public final FrameLayout btnCancel;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final LinearLayout contactNameAndStatus;

  @NonNull
  public final CircleImageView imgPhoto;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected FriendEntity mFriend;

  /**
   * Only stores views that the subclass has already pulled from the inflated layout.
   * _localFieldCount is passed to ViewDataBinding unchanged.
   */
  protected ItemFriendRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btnApprove, FrameLayout btnCancel, LinearLayout buttonContainer,
      LinearLayout contactNameAndStatus, CircleImageView imgPhoto, RelativeLayout rlMain,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApprove = btnApprove;
    this.btnCancel = btnCancel;
    this.buttonContainer = buttonContainer;
    this.contactNameAndStatus = contactNameAndStatus;
    this.imgPhoto = imgPhoto;
    this.rlMain = rlMain;
    this.tvName = tvName;
  }

  public abstract void setFriend(@Nullable FriendEntity friend);

  @Nullable
  public FriendEntity getFriend() {
    return mFriend;
  }

  /**
   * Uses DataBindingUtil's default component. attachToRoot decides whether the new view is added
   * to root.
   */
  @NonNull
  public static ItemFriendRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFriendRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFriendRequestBinding>inflateInternal(inflater, R.layout.item_friend_request, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout params apply and nothing is attached.
   */
  @NonNull
  public static ItemFriendRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFriendRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFriendRequestBinding>inflateInternal(inflater, R.layout.item_friend_request, null, false, component);
  }

  /**
   * The view must have been inflated from item_friend_request, because the overload below casts
   * the result to this type.
   */
  public static ItemFriendRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFriendRequestBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFriendRequestBinding)bind(component, view, R.layout.item_friend_request);
  }
}
