/*
 * Gives typed access to the item_home_history layout, a LinearLayout root with four TextViews.
 * inflate creates the tree and hands it to bind; bind finds each TextView by id, stops at the
 * first one that is absent, and throws a NullPointerException naming it. The constructor receives
 * only views that bind has already found.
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

public final class ItemHomeHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView itemHomeHistoryName;

  @NonNull
  public final TextView itemHomeHistoryStation;

  @NonNull
  public final TextView itemHomeHistoryTime;

  @NonNull
  public final TextView itemHomeHistoryTo;

  public ItemHomeHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemHomeHistoryName, @NonNull TextView itemHomeHistoryStation,
      @NonNull TextView itemHomeHistoryTime, @NonNull TextView itemHomeHistoryTo) {
    this.rootView = rootView;
    this.itemHomeHistoryName = itemHomeHistoryName;
    this.itemHomeHistoryStation = itemHomeHistoryStation;
    this.itemHomeHistoryTime = itemHomeHistoryTime;
    this.itemHomeHistoryTo = itemHomeHistoryTo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without the view being attached, since attach is false;
    // adding to parent is done by hand below when attachToParent is true, and a null parent then
    // throws.
    View root = inflater.inflate(R.layout.item_home_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before the lookup, so after a break the error path can report which
    // view was absent; for example, if only item_home_history_time is missing, that is the name in
    // the message.
    missingId: {
      id = R.id.item_home_history_name;
      TextView itemHomeHistoryName = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeHistoryName == null) {
        break missingId;
      }

      id = R.id.item_home_history_station;
      TextView itemHomeHistoryStation = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeHistoryStation == null) {
        break missingId;
      }

      id = R.id.item_home_history_time;
      TextView itemHomeHistoryTime = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeHistoryTime == null) {
        break missingId;
      }

      id = R.id.item_home_history_to;
      TextView itemHomeHistoryTo = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeHistoryTo == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the cast requires the root to be a
      // LinearLayout.
      return new ItemHomeHistoryBinding((LinearLayout) rootView, itemHomeHistoryName,
          itemHomeHistoryStation, itemHomeHistoryTime, itemHomeHistoryTo);
    }
    // The numeric id left by the failed step is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
