/*
 * Binds the item_fragment_home_near_station layout, a LinearLayout root holding two RecyclerViews
 * and three TextViews, to typed final fields. inflate builds the tree and calls bind, which looks
 * up all five children by id in a fixed order. The binding is built only when all of them are
 * found. Otherwise bind throws a NullPointerException carrying the first missing view's resource
 * name.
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

public final class ItemFragmentHomeNearStationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView itemNearStationBus;

  @NonNull
  public final TextView itemNearStationDistance;

  @NonNull
  public final TextView itemNearStationMore;

  @NonNull
  public final TextView itemNearStationName;

  @NonNull
  public final RecyclerView itemNearStationNum;

  public ItemFragmentHomeNearStationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView itemNearStationBus, @NonNull TextView itemNearStationDistance,
      @NonNull TextView itemNearStationMore, @NonNull TextView itemNearStationName,
      @NonNull RecyclerView itemNearStationNum) {
    this.rootView = rootView;
    this.itemNearStationBus = itemNearStationBus;
    this.itemNearStationDistance = itemNearStationDistance;
    this.itemNearStationMore = itemNearStationMore;
    this.itemNearStationName = itemNearStationName;
    this.itemNearStationNum = itemNearStationNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentHomeNearStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentHomeNearStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the returned view is the row's own root, which bind then casts;
    // when attachToParent is true it is added to parent afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_fragment_home_near_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentHomeNearStationBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends any null lookup straight past the constructor to the error path;
    // because id is assigned before each lookup, it still holds the failing id after the break.
    missingId: {
      id = R.id.item_near_station_bus;
      RecyclerView itemNearStationBus = ViewBindings.findChildViewById(rootView, id);
      if (itemNearStationBus == null) {
        break missingId;
      }

      id = R.id.item_near_station_distance;
      TextView itemNearStationDistance = ViewBindings.findChildViewById(rootView, id);
      if (itemNearStationDistance == null) {
        break missingId;
      }

      id = R.id.item_near_station_more;
      TextView itemNearStationMore = ViewBindings.findChildViewById(rootView, id);
      if (itemNearStationMore == null) {
        break missingId;
      }

      id = R.id.item_near_station_name;
      TextView itemNearStationName = ViewBindings.findChildViewById(rootView, id);
      if (itemNearStationName == null) {
        break missingId;
      }

      // Last lookup; if the other four views resolve but item_near_station_num does not, the
      // exception names that id.
      id = R.id.item_near_station_num;
      RecyclerView itemNearStationNum = ViewBindings.findChildViewById(rootView, id);
      if (itemNearStationNum == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; a different root type raises
      // ClassCastException rather than the missing-view error.
      return new ItemFragmentHomeNearStationBinding((LinearLayout) rootView, itemNearStationBus,
          itemNearStationDistance, itemNearStationMore, itemNearStationName, itemNearStationNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
