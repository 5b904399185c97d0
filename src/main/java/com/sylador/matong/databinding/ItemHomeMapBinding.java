/*
 * Holds a card layout whose single required child is the map SDK's MapView, and exposes both as
 * final fields. The inflate overloads lead into bind, which resolves the map view by ID; if it
 * cannot be found, bind throws with the resource name instead of returning a partial holder.
 */
package com.sylador.matong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.sylador.matong.R;

public final class ItemHomeMapBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final MapView homeMapView;

  public ItemHomeMapBinding(@NonNull CardView rootView, @NonNull MapView homeMapView) {
    this.rootView = rootView;
    this.homeMapView = homeMapView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMapBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to one shared error path. Because id still
    // holds the ID last tried, the message names the view that was missing.
    missingId: {
      id = R.id.home_mapView;
      MapView homeMapView = ViewBindings.findChildViewById(rootView, id);
      if (homeMapView == null) {
        break missingId;
      }

      return new ItemHomeMapBinding((CardView) rootView, homeMapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
