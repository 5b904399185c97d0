/*
 * Binds the fragment_home_near_station resource, whose ConstraintLayout root must hold a
 * CustomRecyclerView and an ImageView under the ids fragment_near_station_recycler and
 * fragment_near_station_refresh. inflate builds the tree and passes its root to bind, which
 * resolves both ids and builds the object, or throws a NullPointerException naming the first id it
 * could not find.
 */
package com.sylador.matong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylador.matong.R;
import com.sylador.matong.widget.CustomRecyclerView;

public final class FragmentHomeNearStationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomRecyclerView fragmentNearStationRecycler;

  @NonNull
  public final ImageView fragmentNearStationRefresh;

  public FragmentHomeNearStationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomRecyclerView fragmentNearStationRecycler,
      @NonNull ImageView fragmentNearStationRefresh) {
    this.rootView = rootView;
    this.fragmentNearStationRecycler = fragmentNearStationRecycler;
    this.fragmentNearStationRefresh = fragmentNearStationRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeNearStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeNearStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the view is added to it below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_near_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeNearStationBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that the error below can name whichever view was missing;
    // the recycler is checked before the refresh image, so if both are absent the message names
    // the recycler.
    missingId: {
      id = R.id.fragment_near_station_recycler;
      CustomRecyclerView fragmentNearStationRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNearStationRecycler == null) {
        break missingId;
      }

      id = R.id.fragment_near_station_refresh;
      ImageView fragmentNearStationRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNearStationRefresh == null) {
        break missingId;
      }

      // Reached only when both views were found; the root must be a ConstraintLayout for the cast
      // to succeed, otherwise a ClassCastException is thrown.
      return new FragmentHomeNearStationBinding((ConstraintLayout) rootView,
          fragmentNearStationRecycler, fragmentNearStationRefresh);
    }
    // id holds whichever lookup failed, so the message ends in either
    // id/fragment_near_station_recycler or id/fragment_near_station_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
