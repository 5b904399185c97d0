/*
 * Binds one row laid out in a LinearLayout: a PluginImageView plus the text views tvDate,
 * tvDayDesc, tvHighTemp, tvLowTemp and tvWeek. Both inflate overloads produce the view tree and
 * pass it to bind, which checks the six child IDs one after another. Only a full set yields a
 * holder; the first absent child stops the search, and its resource name goes into a
 * NullPointerException.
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

public final class ItemSearchForecast15Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PluginImageView ivDay;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDayDesc;

  @NonNull
  public final TextView tvHighTemp;

  @NonNull
  public final TextView tvLowTemp;

  @NonNull
  public final TextView tvWeek;

  public ItemSearchForecast15Binding(@NonNull LinearLayout rootView,
      @NonNull PluginImageView ivDay, @NonNull TextView tvDate, @NonNull TextView tvDayDesc,
      @NonNull TextView tvHighTemp, @NonNull TextView tvLowTemp, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.ivDay = ivDay;
    this.tvDate = tvDate;
    this.tvDayDesc = tvDayDesc;
    this.tvHighTemp = tvHighTemp;
    this.tvLowTemp = tvLowTemp;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchForecast15Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against the parent without attaching lets the root take layout params that match
   * that parent. A true attachToParent then adds the root via addView, so the parent must be
   * non-null in that case.
   */
  @NonNull
  public static ItemSearchForecast15Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_forecast15, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchForecast15Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. For example, with ivDay, tv_date and tv_day_desc present but
    // tv_high_temp absent, bind breaks after the fourth lookup, tv_low_temp and tv_week are never
    // searched, and the error names tv_high_temp.
    missingId: {
      id = R.id.ivDay;
      PluginImageView ivDay = ViewBindings.findChildViewById(rootView, id);
      if (ivDay == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_day_desc;
      TextView tvDayDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDayDesc == null) {
        break missingId;
      }

      id = R.id.tv_high_temp;
      TextView tvHighTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvHighTemp == null) {
        break missingId;
      }

      id = R.id.tv_low_temp;
      TextView tvLowTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvLowTemp == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // Each argument was checked against null above, which is why the holder's fields can be
      // relied on as non-null.
      return new ItemSearchForecast15Binding((LinearLayout) rootView, ivDay, tvDate, tvDayDesc,
          tvHighTemp, tvLowTemp, tvWeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
