/*
 * Holds the views of the activity_search layout as final fields filled once at bind time: the
 * LinearLayout root, an EditText, a RecyclerView and a Toolbar. Callers get an instance from
 * inflate, which builds the tree and then calls bind, or from bind on a tree that already exists.
 * getRoot returns the same LinearLayout that bind received.
 */
package com.sylador.matong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylador.matong.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final RecyclerView searchRecycler;

  @NonNull
  public final Toolbar searchToolbar;

  public ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull EditText searchEdit,
      @NonNull RecyclerView searchRecycler, @NonNull Toolbar searchToolbar) {
    this.rootView = rootView;
    this.searchEdit = searchEdit;
    this.searchRecycler = searchRecycler;
    this.searchToolbar = searchToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, and id is assigned
    // before each lookup so that after a break it still holds the id that was not found.
    missingId: {
      id = R.id.search_edit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.search_recycler;
      RecyclerView searchRecycler = ViewBindings.findChildViewById(rootView, id);
      if (searchRecycler == null) {
        break missingId;
      }

      id = R.id.search_toolbar;
      Toolbar searchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (searchToolbar == null) {
        break missingId;
      }

      return new ActivitySearchBinding((LinearLayout) rootView, searchEdit, searchRecycler,
          searchToolbar);
    }
    // getResourceName turns the numeric id into its resource name for the message; for example, if
    // search_edit and search_recycler resolve but search_toolbar does not, the exception names
    // search_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
