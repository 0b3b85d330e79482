/*
 * Renders one outgoing message bubble, showing a MessageEntity as text, as an image, or as both,
 * depending on its type. setMessage stores the entity, sets bit 0x1 of mDirtyFlags and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings snapshots and clears those bits under
 * the lock. When either bit is set, it reads type, date and message once, derives two visibilities
 * and an image URL, and applies them through GlideHelper, DateUtil and TextViewBindingAdapter.
 * Type 1 treats the message string as text, and type 2 treats it as an image URL.
 */
package ru.brameno.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.brameno.chat.BR;
import ru.brameno.chat.R;
import ru.brameno.chat.domain.messages.MessageEntity;

public class ItemMessageMeBindingImpl extends ItemMessageMeBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;

    sViewsWithIds = new SparseIntArray();
    // bubble is the only view with an id but no binding expression, so it takes slot 4.
    sViewsWithIds.put(R.id.bubble, 4);
  }

  public ItemMessageMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are five slots: 0 rlMain, 1 tvDate, 2 tvMessage, 3 imgPhoto and 4 bubble. Each cast
    // below must match this order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemMessageMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the tags that mapBindings used to find the bound views.
    this.imgPhoto.setTag(null);
    this.rlMain.setTag(null);
    this.tvDate.setTag(null);
    this.tvMessage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR. The all-ones start value and any pending 0x1 bit
        // become 0x2, which still passes the 0x3 test.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the message variable is accepted. Other ids return false.
    if (BR.message == variableId) {
      setMessage((MessageEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMessage(@Nullable MessageEntity Message) {
    // The field is written before the flag is set, so the pass triggered by requestRebind sees the
    // new message.
    this.mMessage = Message;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.message);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so only setMessage and invalidateAll lead to a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshots and resets the flags under the lock. A setMessage during the pass sets a new bit
      // for the following pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    long messageDate = 0;
    boolean messageIsText = false;
    int messageType = 0;
    boolean messageIsImage = false;
    java.lang.String messageMessage = null;
    java.lang.String messageImageUrl = null;
    int messageImageVisibility = 0;
    ru.brameno.chat.domain.messages.MessageEntity message = mMessage;
    int messageTextVisibility = 0;

    if ((dirtyFlags & 0x3L) != 0) {



                // A null message leaves type 0, date 0 and text null. Both views therefore end up
                // VISIBLE, tvMessage gets null text and loadMessageImage gets null.
                if (message != null) {
                    // read message.type
                    messageType = message.getType();
                    // read message.date
                    messageDate = message.getDate();
                    // read message.message
                    messageMessage = message.getMessage();
                }


                // read (message.type) == (2)
                messageIsImage = (messageType) == (2);
                // read (message.type) == (1)
                messageIsText = (messageType) == (1);
        if((dirtyFlags & 0x3L) != 0) {
            if(messageIsImage) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
            // read message.type == 2 ? View.GONE : View.VISIBLE
            messageTextVisibility = ((messageType) == (2)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);

                if((dirtyFlags & 0x3L) != 0) {
                    if(messageIsText) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x40L;
                    }
                }
            // read message.type == 1 ? View.GONE : View.VISIBLE
            messageImageVisibility = ((messageType) == (1)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
    }

            // read message.type == 1 ? null : message.message
            messageImageUrl = ((dirtyFlags & 0x3L) != 0 && !messageIsText) ? messageMessage : null;
    // Worked cases: type 1 hides imgPhoto, shows tvMessage and passes a null URL. Type 2 hides
    // tvMessage, shows imgPhoto and passes the message string as the URL. Any other type shows
    // both views and passes the message string both as text and as the URL.
    if ((dirtyFlags & 0x3L) != 0) {

        this.imgPhoto.setVisibility(messageImageVisibility);
        ru.brameno.chat.ui.core.GlideHelper.loadMessageImage(this.imgPhoto, messageImageUrl);
        // tvDate gets the raw long from getDate, which is 0 when the message is null.
        ru.brameno.chat.ui.core.DateUtil.setDate(this.tvDate, messageDate);
        this.tvMessage.setVisibility(messageTextVisibility);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, messageMessage);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): message
      flag 1 (0x2L): null
      flag 2 (0x4L): message.type == 1 ? View.GONE : View.VISIBLE
      flag 3 (0x8L): message.type == 1 ? View.GONE : View.VISIBLE
      flag 4 (0x10L): message.type == 2 ? View.GONE : View.VISIBLE
      flag 5 (0x20L): message.type == 2 ? View.GONE : View.VISIBLE
      flag 6 (0x40L): message.type == 1 ? null : message.message
      flag 7 (0x80L): message.type == 1 ? null : message.message
    flag mapping end*/
}
