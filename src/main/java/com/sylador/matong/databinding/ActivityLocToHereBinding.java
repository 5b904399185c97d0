/*
 * Binding for activity_loc_to_here that holds the root LinearLayout, a RecyclerView and a Toolbar.
 * inflate builds the tree and passes it to bind, which fetches both children by id. If either is
 * missing, bind throws NullPointerException naming it.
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

public final class ActivityLocToHereBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView locToHereRecycler;

  @NonNull
  public final Toolbar locToHereToolbar;

  public ActivityLocToHereBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView locToHereRecycler, @NonNull Toolbar locToHereToolbar) {
    this.rootView = rootView;
    this.locToHereRecycler = locToHereRecycler;
    this.locToHereToolbar = locToHereToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocToHereBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocToHereBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the parent only supplies layout parameters. A true attachToParent
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_loc_to_here, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocToHereBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.loc_to_here_recycler;
      RecyclerView locToHereRecycler = ViewBindings.findChildViewById(rootView, id);
      if (locToHereRecycler == null) {
        break missingId;
      }

      id = R.id.loc_to_here_toolbar;
      Toolbar locToHereToolbar = ViewBindings.findChildViewById(rootView, id);
      if (locToHereToolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityLocToHereBinding((LinearLayout) rootView, locToHereRecycler,
          locToHereToolbar);
    }
    // getResourceName turns the id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
