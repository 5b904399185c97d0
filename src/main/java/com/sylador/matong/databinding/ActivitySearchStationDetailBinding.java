/*
 * Binds the activity_search_station_detail layout, a LinearLayout root holding a RecyclerView and
 * a Toolbar, to typed fields. inflate creates the tree and passes it to bind; bind looks up both
 * children by id, throws if either is absent, and otherwise builds the binding. getRoot hands back
 * the root it was given.
 */
package com.sylador.matong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylador.matong.R;

public final class ActivitySearchStationDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView stationDetailRecycler;

  @NonNull
  public final Toolbar stationDetailToolbar;

  public ActivitySearchStationDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView stationDetailRecycler, @NonNull Toolbar stationDetailToolbar) {
    this.rootView = rootView;
    this.stationDetailRecycler = stationDetailRecycler;
    this.stationDetailToolbar = stationDetailToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchStationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchStationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_station_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchStationDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first absent view, so only that one is
      // reported; if neither view is present, the message names station_detail_recycler.
      id = R.id.station_detail_recycler;
      RecyclerView stationDetailRecycler = ViewBindings.findChildViewById(rootView, id);
      if (stationDetailRecycler == null) {
        break missingId;
      }

      id = R.id.station_detail_toolbar;
      Toolbar stationDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (stationDetailToolbar == null) {
        break missingId;
      }

      // The cast requires the tree's root to be a LinearLayout; any other root type raises
      // ClassCastException here, after both lookups have succeeded, rather than the missing-view
      // error.
      return new ActivitySearchStationDetailBinding((LinearLayout) rootView,
          stationDetailRecycler, stationDetailToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
