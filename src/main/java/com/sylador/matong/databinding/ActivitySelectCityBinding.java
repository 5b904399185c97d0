/*
 * Gives typed access to the activity_select_city layout: its LinearLayout root, a RecyclerView and
 * an EditText. inflate builds the tree, optionally adds it to a parent, and then calls bind, which
 * finds both children by id. A child missing from the tree ends bind with a NullPointerException
 * that names it.
 */
package com.sylador.matong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylador.matong.R;

public final class ActivitySelectCityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView selectCityRecycler;

  @NonNull
  public final EditText selectCitySearch;

  public ActivitySelectCityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView selectCityRecycler, @NonNull EditText selectCitySearch) {
    this.rootView = rootView;
    this.selectCityRecycler = selectCityRecycler;
    this.selectCitySearch = selectCitySearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, since attach is passed as false; when
    // attachToParent is true the root is added by hand below, so that call needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_select_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.select_city_recycler;
      RecyclerView selectCityRecycler = ViewBindings.findChildViewById(rootView, id);
      if (selectCityRecycler == null) {
        break missingId;
      }

      id = R.id.select_city_search;
      EditText selectCitySearch = ViewBindings.findChildViewById(rootView, id);
      if (selectCitySearch == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null, so the NonNull fields never hold null.
      return new ActivitySelectCityBinding((LinearLayout) rootView, selectCityRecycler,
          selectCitySearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
