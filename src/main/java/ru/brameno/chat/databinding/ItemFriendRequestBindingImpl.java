/*
 * Concrete binding for a friend-request row. The constructor locates the views, and invalidateAll
 * then marks the binding dirty and schedules the first pass. setFriend, or setVariable with
 * BR.friend, stores the entity, sets bit 0x1 and asks for a rebind. executeBindings later takes
 * and clears the flag word. If bit 0x1 or 0x2 was set, it pushes the friend's name and image into
 * tvName and imgPhoto. mDirtyFlags is the only state shared between the setters and the rebind
 * pass, which is why every access to it locks on this.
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
import ru.brameno.chat.domain.friends.FriendEntity;

public class ItemFriendRequestBindingImpl extends ItemFriendRequestBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;

    // Views that have ids but no binding expressions fill slots 3–6 of the bindings array, after
    // the three bound views in slots 0–2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.contact_name_and_status, 3);
    sViewsWithIds.put(R.id.buttonContainer, 4);
    sViewsWithIds.put(R.id.btnApprove, 5);
    sViewsWithIds.put(R.id.btnCancel, 6);
  }

  public ItemFriendRequestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the number of view slots: 0–2 for the bound views and 3–6 from sViewsWithIds. This must
    // be one more than the highest index read below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemFriendRequestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[3]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the tags that mapBindings used to identify the bound views, before the root tag is
    // set.
    this.imgPhoto.setTag(null);
    this.rlMain.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR. It replaces the all-ones start value, and any pending
        // 0x1 bit, with 0x2. The 0x3 mask in executeBindings still treats 0x2 as dirty, so a full
        // pass runs either way.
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
    // Only the friend variable is accepted. Any other id returns false and changes nothing.
    if (BR.friend == variableId) {
      setFriend((FriendEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFriend(@Nullable FriendEntity Friend) {
    // The field is written before the flag is set, so the next pass reads the new friend.
    this.mFriend = Friend;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.friend);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, since the base was given 0 local fields. Only setFriend
    // and invalidateAll cause a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and resets the flags under the lock. A setFriend that arrives during the pass sets
      // a fresh bit, and the next pass picks it up.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String friendName = null;
    java.lang.String friendImage = null;
    ru.brameno.chat.domain.friends.FriendEntity friend = mFriend;

    if ((dirtyFlags & 0x3L) != 0) {



                // With a null friend, both strings stay null. tvName is then given null text and
                // loadImage is given a null image.
                if (friend != null) {
                    // read friend.name
                    friendName = friend.getName();
                    // read friend.image
                    friendImage = friend.getImage();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        ru.brameno.chat.ui.core.GlideHelper.loadImage(this.imgPhoto, friendImage);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, friendName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): friend
      flag 1 (0x2L): null
    flag mapping end*/
}
