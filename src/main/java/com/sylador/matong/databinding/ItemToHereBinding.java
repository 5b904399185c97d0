/*
 * Binds the item_to_here row: three TextViews and a nested RecyclerView inside a LinearLayout
 * root. Both inflate overloads route through bind, which checks the four ids in declaration order.
 * bind returns a holder only when every view is present and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package com.sylador.matong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylador.matong.R;

public final class ItemToHereBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView itemToHereInfo;

  @NonNull
  public final RecyclerView itemToHereNum;

  @NonNull
  public final TextView itemToHereTime;

  @NonNull
  public final TextView itemToHereWalk;

  public ItemToHereBinding(@NonNull LinearLayout rootView, @NonNull TextView itemToHereInfo,
      @NonNull RecyclerView itemToHereNum, @NonNull TextView itemToHereTime,
      @NonNull TextView itemToHereWalk) {
    this.rootView = rootView;
    this.itemToHereInfo = itemToHereInfo;
    this.itemToHereNum = itemToHereNum;
    this.itemToHereTime = itemToHereTime;
    this.itemToHereWalk = itemToHereWalk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToHereBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToHereBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. When attachToParent is true the root is added by addView
    // instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_to_here, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToHereBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves exactly the missing view's id
    // for the message below.
    missingId: {
      id = R.id.item_to_here_info;
      TextView itemToHereInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemToHereInfo == null) {
        break missingId;
      }

      id = R.id.item_to_here_num;
      // findChildViewById is generic, so the result is typed from this variable; a view of another
      // class under this id fails with ClassCastException.
      RecyclerView itemToHereNum = ViewBindings.findChildViewById(rootView, id);
      if (itemToHereNum == null) {
        break missingId;
      }

      id = R.id.item_to_here_time;
      TextView itemToHereTime = ViewBindings.findChildViewById(rootView, id);
      if (itemToHereTime == null) {
        break missingId;
      }

      id = R.id.item_to_here_walk;
      TextView itemToHereWalk = ViewBindings.findChildViewById(rootView, id);
      if (itemToHereWalk == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new ItemToHereBinding((LinearLayout) rootView, itemToHereInfo, itemToHereNum,
          itemToHereTime, itemToHereWalk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
