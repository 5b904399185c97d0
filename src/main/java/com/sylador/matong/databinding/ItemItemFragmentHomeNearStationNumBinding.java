/*
 * Wraps a layout made of a single TextView, so the root is the only view and no child lookup is
 * needed. bind rejects a null root with a NullPointerException carrying "rootView". It then casts
 * the root, which throws ClassCastException if the layout's root is any other type.
 */
package com.sylador.matong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sylador.matong.R;

public final class ItemItemFragmentHomeNearStationNumBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public ItemItemFragmentHomeNearStationNumBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemItemFragmentHomeNearStationNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemItemFragmentHomeNearStationNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, since addView is then called on it
    // directly.
    View root = inflater.inflate(R.layout.item_item_fragment_home_near_station_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemItemFragmentHomeNearStationNumBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemItemFragmentHomeNearStationNumBinding((TextView) rootView);
  }
}
