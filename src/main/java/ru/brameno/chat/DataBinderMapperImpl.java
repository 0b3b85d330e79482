/*
 * Turns a layout resource id and its inflated root view into the matching binding object, and maps
 * tags and variable ids back to names. getDataBinder converts the resource id into a small
 * internal constant through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag against the
 * one expected for that layout before building the binding. getLayoutId goes the other way, from a
 * tag string to a resource id, and convertBrIdToString turns BR numbers into variable names. The
 * lookup tables are static and are filled once, when the class or its nested holder is first used.
 */
package ru.brameno.chat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

import ru.brameno.chat.databinding.ItemFriendRequestBindingImpl;
import ru.brameno.chat.databinding.ItemMessageMeBindingImpl;
import ru.brameno.chat.databinding.ItemMessageOtherBindingImpl;
import ru.brameno.chat.databinding.NavigationBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ITEMFRIENDREQUEST = 1;

  private static final int LAYOUT_ITEMMESSAGEME = 2;

  private static final int LAYOUT_ITEMMESSAGEOTHER = 3;

  private static final int LAYOUT_NAVIGATION = 4;

  /**
   * Keyed by resource id; SparseIntArray.get returns 0 for a missing key, which is why the
   * internal constants start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friend_request, LAYOUT_ITEMFRIENDREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_me, LAYOUT_ITEMMESSAGEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_other, LAYOUT_ITEMMESSAGEOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navigation, LAYOUT_NAVIGATION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means this mapper does not know the layout, so the call ends in null rather
    // than an exception.
    if(localizedLayoutId > 0) {
      // A known layout must carry its tag; a view without a tag throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMFRIENDREQUEST: {
          // Only the _0 tag is accepted; any other tag on a known layout throws and reports the
          // tag it received.
          if ("layout/item_friend_request_0".equals(tag)) {
            return new ItemFriendRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_friend_request is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGEME: {
          if ("layout/item_message_me_0".equals(tag)) {
            return new ItemMessageMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_me is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGEOTHER: {
          if ("layout/item_message_other_0".equals(tag)) {
            return new ItemMessageOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_other is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVIGATION: {
          if ("layout/navigation_0".equals(tag)) {
            return new NavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for navigation is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-view roots are not handled, so this overload returns null for every layout id.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A tag that is missing from the table also yields 0, the same result as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 3.
    return InnerBrLookup.sKeys.get(localId);
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "friend");
      sKeys.put(2, "message");
      sKeys.put(3, "account");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/item_friend_request_0", R.layout.item_friend_request);
      sKeys.put("layout/item_message_me_0", R.layout.item_message_me);
      sKeys.put("layout/item_message_other_0", R.layout.item_message_other);
      sKeys.put("layout/navigation_0", R.layout.navigation);
    }
  }
}
