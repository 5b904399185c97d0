/*
 * Binds a row laid out in a LinearLayout that holds a PluginImageView and two text views. bind
 * looks the three children up in a fixed order and builds the holder only after all of them are
 * found. The first lookup that returns null stops the search, and that view's ID goes into the
 * exception text.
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
import com.sylador.matong.widget.plugin.PluginImageView;

public final class ItemHourBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PluginImageView ivDay;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tvTemp;

  public ItemHourBinding(@NonNull LinearLayout rootView, @NonNull PluginImageView ivDay,
      @NonNull TextView timeTv, @NonNull TextView tvTemp) {
    this.rootView = rootView;
    this.ivDay = ivDay;
    this.timeTv = timeTv;
    this.tvTemp = tvTemp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHourBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so on a break it points at the failing view. For
    // example, if ivDay is found but time_tv is not, tv_temp is never searched and the message
    // names time_tv.
    missingId: {
      id = R.id.ivDay;
      PluginImageView ivDay = ViewBindings.findChildViewById(rootView, id);
      if (ivDay == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      TextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      return new ItemHourBinding((LinearLayout) rootView, ivDay, timeTv, tvTemp);
    }
    // getResourceName turns the integer ID into its package:type/entry form, which reads better in
    // a crash log than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
