/*
 * Gives typed access to the item_bus_line_detail layout: a LinearLayout root and three TextViews.
 * inflate creates the tree and hands it to bind, and bind finds each TextView by id, throwing a
 * NullPointerException that names the first one absent. Calling bind directly on a tree created
 * elsewhere skips inflation but keeps the same checks.
 */
package com.sylador.matong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylador.matong.R;

public final class ItemBusLineDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView itemBusLineBus;

  @NonNull
  public final TextView itemBusLineMark;

  @NonNull
  public final TextView itemBusLineName;

  public ItemBusLineDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemBusLineBus, @NonNull TextView itemBusLineMark,
      @NonNull TextView itemBusLineName) {
    this.rootView = rootView;
    this.itemBusLineBus = itemBusLineBus;
    this.itemBusLineMark = itemBusLineMark;
    this.itemBusLineName = itemBusLineName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusLineDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusLineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params that fit it;
    // attach stays false, so the root is added to parent by hand when attachToParent is true.
    View root = inflater.inflate(R.layout.item_bus_line_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusLineDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order bus, mark, name and stop at the first missing view; with both
      // mark and name absent, the message names item_bus_line_mark.
      id = R.id.item_bus_line_bus;
      TextView itemBusLineBus = ViewBindings.findChildViewById(rootView, id);
      if (itemBusLineBus == null) {
        break missingId;
      }

      id = R.id.item_bus_line_mark;
      TextView itemBusLineMark = ViewBindings.findChildViewById(rootView, id);
      if (itemBusLineMark == null) {
        break missingId;
      }

      id = R.id.item_bus_line_name;
      TextView itemBusLineName = ViewBindings.findChildViewById(rootView, id);
      if (itemBusLineName == null) {
        break missingId;
      }

      // The cast requires the tree's root to be a LinearLayout; by this point all three lookups
      // have returned non-null.
      return new ItemBusLineDetailBinding((LinearLayout) rootView, itemBusLineBus,
          itemBusLineMark, itemBusLineName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
