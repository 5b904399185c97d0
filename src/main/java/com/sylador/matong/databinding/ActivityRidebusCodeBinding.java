/*
 * Wraps the activity_ridebus_code layout so callers reach its root LinearLayout, two buttons and
 * one text view through typed final fields instead of repeated lookups. Either inflate overload
 * builds the view tree and hands it to bind, which resolves each child once. bind can also be
 * called directly on a tree that was inflated elsewhere.
 */
package com.sylador.matong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylador.matong.R;

public final class ActivityRidebusCodeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button rideAlipay;

  @NonNull
  public final TextView rideText;

  @NonNull
  public final Button rideWechat;

  public ActivityRidebusCodeBinding(@NonNull LinearLayout rootView, @NonNull Button rideAlipay,
      @NonNull TextView rideText, @NonNull Button rideWechat) {
    this.rootView = rootView;
    this.rideAlipay = rideAlipay;
    this.rideText = rideText;
    this.rideWechat = rideWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRidebusCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRidebusCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater take layout params from the
    // parent without adding the view, and the returned value stays the layout's own root rather
    // than the parent; attaching, if asked for, is done separately just below.
    View root = inflater.inflate(R.layout.activity_ridebus_code, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with NullPointerException, which is
      // why the one-argument overload passes null together with false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRidebusCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ride_alipay;
      Button rideAlipay = ViewBindings.findChildViewById(rootView, id);
      if (rideAlipay == null) {
        break missingId;
      }

      id = R.id.ride_text;
      TextView rideText = ViewBindings.findChildViewById(rootView, id);
      if (rideText == null) {
        break missingId;
      }

      id = R.id.ride_wechat;
      Button rideWechat = ViewBindings.findChildViewById(rootView, id);
      if (rideWechat == null) {
        break missingId;
      }

      return new ActivityRidebusCodeBinding((LinearLayout) rootView, rideAlipay, rideText,
          rideWechat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
