/*
 * Binding for activity_bus_detail that holds typed references to the root LinearLayout and to its
 * recycler, two text views and toolbar. inflate builds the view tree and hands it to bind. bind
 * looks up each child by id and throws with the name of the first one it cannot find.
 */
package com.sylador.matong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylador.matong.R;

public final class ActivityBusDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView busDetailRecycler;

  @NonNull
  public final TextView busDetailTime;

  @NonNull
  public final TextView busDetailTo;

  @NonNull
  public final Toolbar busDetailToolbar;

  public ActivityBusDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView busDetailRecycler, @NonNull TextView busDetailTime,
      @NonNull TextView busDetailTo, @NonNull Toolbar busDetailToolbar) {
    this.rootView = rootView;
    this.busDetailRecycler = busDetailRecycler;
    this.busDetailTime = busDetailTime;
    this.busDetailTo = busDetailTo;
    this.busDetailToolbar = busDetailToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout parameters and the view is added
    // below when asked. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_bus_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that was
    // not found.
    missingId: {
      id = R.id.bus_detail_recycler;
      RecyclerView busDetailRecycler = ViewBindings.findChildViewById(rootView, id);
      if (busDetailRecycler == null) {
        break missingId;
      }

      id = R.id.bus_detail_time;
      TextView busDetailTime = ViewBindings.findChildViewById(rootView, id);
      if (busDetailTime == null) {
        break missingId;
      }

      id = R.id.bus_detail_to;
      TextView busDetailTo = ViewBindings.findChildViewById(rootView, id);
      if (busDetailTo == null) {
        break missingId;
      }

      id = R.id.bus_detail_toolbar;
      Toolbar busDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (busDetailToolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityBusDetailBinding((LinearLayout) rootView, busDetailRecycler,
          busDetailTime, busDetailTo, busDetailToolbar);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
