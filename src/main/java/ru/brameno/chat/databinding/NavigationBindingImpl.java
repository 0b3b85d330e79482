/*
 * Binds the navigation layout's views and fills its header from one AccountEntity. The constructor
 * gathers 27 views into a slot array through mapBindings, hands them to the base class, clears the
 * lookup tags and marks everything dirty. setAccount stores the account, sets dirty bit 0x1,
 * notifies observers and requests a rebind; executeBindings later copies the account's image,
 * email, name and status into the header. mDirtyFlags, guarded by synchronized(this), carries the
 * pending work between these calls.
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
import ru.brameno.chat.ui.core.GlideHelper;

public class NavigationBindingImpl extends NavigationBinding {

  /**
   * The layout has no included bound layouts, so mapBindings gets nothing to attach.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array. Slots 0 to 4 are absent: 0 is the root, found by
   * its layout tag, and 1 to 4 appear in expressions and are found by their binding tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.profileContainer, 5);
    sViewsWithIds.put(R.id.btnChats, 6);
    sViewsWithIds.put(R.id.llChats, 7);
    sViewsWithIds.put(R.id.imgvChats, 8);
    sViewsWithIds.put(R.id.btnFriends, 9);
    sViewsWithIds.put(R.id.llFriendsList, 10);
    sViewsWithIds.put(R.id.imgvFriendsList, 11);
    sViewsWithIds.put(R.id.btnAddFriend, 12);
    sViewsWithIds.put(R.id.llAddFriend, 13);
    sViewsWithIds.put(R.id.imgvAddFriend, 14);
    sViewsWithIds.put(R.id.containerAddFriend, 15);
    sViewsWithIds.put(R.id.etEmail, 16);
    sViewsWithIds.put(R.id.rlActions, 17);
    sViewsWithIds.put(R.id.btnAdd, 18);
    sViewsWithIds.put(R.id.btnRequests, 19);
    sViewsWithIds.put(R.id.layoutRequests, 20);
    sViewsWithIds.put(R.id.imgvRequests, 21);
    sViewsWithIds.put(R.id.requestContainer, 22);
    sViewsWithIds.put(R.id.btnLogout, 23);
    sViewsWithIds.put(R.id.llloginout, 24);
    sViewsWithIds.put(R.id.imgvloginout, 25);
    sViewsWithIds.put(R.id.txtvloginout, 26);
  }

  /**
   * mapBindings walks root's view tree and returns 27 slots, 0 to 26, filled from tags and from
   * sViewsWithIds.
   */
  public NavigationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }
  private NavigationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the count of observable local fields, which is why onFieldChange has nothing to
    // handle. Slots 1 to 4 hold the image view and the three text views bound to account
    // properties.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[18]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.RelativeLayout) bindings[23]
        , (android.widget.RelativeLayout) bindings[19]
        , (android.widget.RelativeLayout) bindings[15]
        , (com.andreabaccega.widget.FormEditText) bindings[16]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.ImageView) bindings[25]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[24]
        , (com.google.android.material.navigation.NavigationView) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[22]
        , (android.widget.RelativeLayout) bindings[17]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[26]
        );
    // The root and the four expression views were located by their tags; once held in fields,
    // those tags are cleared.
    this.ivUserImage.setTag(null);
    this.navigationView.setTag(null);
    this.tvUserEmail.setTag(null);
    this.tvUserName.setTag(null);
    this.tvUserStatus.setTag(null);
    // Attaches this binding to the root view, so later binding lookups on that view find this
    // instance.
    setRootTag(root);
    // Schedules a first pass so the header is filled even if no account is ever set: then every
    // text becomes null and the status view stays VISIBLE.
    invalidateAll();
  }

  /**
   * Assigns rather than ORs, so 0x2 replaces the all-ones start value or any other bits; 0x2 lies
   * inside the 0x3 mask, so the next pass refreshes the header.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only the account variable, the same id passed to notifyPropertyChanged, is set. Any other id
    // is reported as not set.
    if (BR.account == variableId) {
      setAccount((ru.brameno.chat.domain.account.AccountEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * The field is written before the flag and the notification, so observers and the scheduled pass
   * read the new account.
   */
  @Override
  public void setAccount(@Nullable ru.brameno.chat.domain.account.AccountEntity Account) {
    this.mAccount = Account;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.account);
    super.requestRebind();
  }

  /**
   * No observable fields are registered, so there is never a field change to react to, and false
   * means no rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock: a setAccount that runs during binding sets a fresh bit
    // and is picked up by the next pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String accountImage = null;
    java.lang.String accountEmail = null;
    int tvUserStatusVisibility = 0;
    java.lang.String accountName = null;
    java.lang.String accountStatus = null;
    ru.brameno.chat.domain.account.AccountEntity account = mAccount;
    boolean accountStatusIsEmpty = false;

    // There is one variable, so any dirty bit refreshes all four header views together.
    if ((dirtyFlags & 0x3L) != 0) {



                if (account != null) {
                    // read account.status
                    accountStatus = account.getStatus();
                    // read account.image
                    accountImage = account.getImage();
                    // read account.email
                    accountEmail = account.getEmail();
                    // read account.name
                    accountName = account.getName();
                }


                    // read accountStatus.isEmpty()
                    accountStatusIsEmpty = (accountStatus != null) ? accountStatus.isEmpty() : false;
                // Records the visibility branch, 0x8 for an empty status and 0x4 otherwise, only
                // in the local copy. A status of "" gives GONE; a null status counts as not empty,
                // so it stays VISIBLE.
                if((dirtyFlags & 0x3L) != 0) {
                    if(accountStatusIsEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                    // read accountStatus.isEmpty() ? View.GONE : View.VISIBLE
                    tvUserStatusVisibility = ((accountStatusIsEmpty) ? (View.GONE) : (View.VISIBLE));
    }
    // Example: after setAccount dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so all five view
    // updates run; with dirtyFlags 0 no view is touched.
    if ((dirtyFlags & 0x3L) != 0) {

        GlideHelper.loadImage(this.ivUserImage, accountImage);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserEmail, accountEmail);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, accountName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserStatus, accountStatus);
        this.tvUserStatus.setVisibility(tvUserStatusVisibility);
    }
  }

  /**
   * Bit 0x1 marks a changed account and 0x2 a full invalidation; the constructor's invalidateAll
   * overwrites this all-ones start value.
   */
  private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
