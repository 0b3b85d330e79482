/*
 * Abstract binding for the item_message_me layout. It exposes five views as final fields and one
 * nullable MessageEntity variable. The static inflate and bind methods create or wrap an instance
 * through ViewDataBinding and return the concrete subclass. Callers then pass a message to
 * setMessage, which the subclass implements. getMessage returns whatever was last stored, and is
 * null before the first setMessage.
 */
package ru.brameno.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.brameno.chat.R;
import ru.brameno.chat.domain.messages.MessageEntity;

public abstract class ItemMessageMeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bubble;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMessage;

  /**
   * The subclass's setMessage writes this field, and its rebind pass reads it.
   */
  @Bindable
  protected MessageEntity mMessage;

  /**
   * Receives views that the subclass has already located, and only stores them.
   */
  protected ItemMessageMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bubble, ImageView imgPhoto, RelativeLayout rlMain, TextView tvDate,
      TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bubble = bubble;
    this.imgPhoto = imgPhoto;
    this.rlMain = rlMain;
    this.tvDate = tvDate;
    this.tvMessage = tvMessage;
  }

  public abstract void setMessage(@Nullable MessageEntity message);

  @Nullable
  public MessageEntity getMessage() {
    return mMessage;
  }

  /**
   * Uses DataBindingUtil's default component. attachToRoot controls whether the view is added to
   * root.
   */
  @NonNull
  public static ItemMessageMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageMeBinding>inflateInternal(inflater, R.layout.item_message_me, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ItemMessageMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMessageMeBinding>inflateInternal(inflater, R.layout.item_message_me, null, false, component);
  }

  /**
   * The view must come from item_message_me, because the overload below casts the result to this
   * type.
   */
  public static ItemMessageMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageMeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMessageMeBinding)bind(component, view, R.layout.item_message_me);
  }
}
