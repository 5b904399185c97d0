/*
 * Binds the fragment_home_history resource, whose ConstraintLayout root must contain one
 * RecyclerView with id fragment_history_recycler. inflate builds the tree and passes the root to
 * bind, which finds that view and builds the object, or throws a NullPointerException naming the
 * id when it is absent.
 */
package com.sylador.matong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylador.matong.R;

public final class FragmentHomeHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView fragmentHistoryRecycler;

  public FragmentHomeHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView fragmentHistoryRecycler) {
    this.rootView = rootView;
    this.fragmentHistoryRecycler = fragmentHistoryRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it receives the view through addView below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeHistoryBinding bind(@NonNull View rootView) {
    int id;
    // With just one lookup, any break means fragment_history_recycler was not found, so the error
    // message always names that id.
    missingId: {
      id = R.id.fragment_history_recycler;
      RecyclerView fragmentHistoryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHistoryRecycler == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, otherwise a ClassCastException is
      // thrown.
      return new FragmentHomeHistoryBinding((ConstraintLayout) rootView, fragmentHistoryRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
