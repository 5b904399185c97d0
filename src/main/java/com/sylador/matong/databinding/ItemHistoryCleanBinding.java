/*
 * Wraps a layout whose root is a ConstraintLayout holding one TextView, and gives typed access to
 * both. Either inflate overload ends in bind, which looks the text view up by ID and throws if it
 * is absent, so a holder exists only when its required child was found.
 */
package com.sylador.matong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylador.matong.R;

public final class ItemHistoryCleanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView itemHistoryClean;

  public ItemHistoryCleanBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemHistoryClean) {
    this.rootView = rootView;
    this.itemHistoryClean = itemHistoryClean;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryCleanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attach is always false, so the inflater can build layout params
    // from the parent while attaching happens separately below, and only when asked. A true
    // attachToParent therefore needs a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_history_clean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryCleanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_history_clean;
      TextView itemHistoryClean = ViewBindings.findChildViewById(rootView, id);
      if (itemHistoryClean == null) {
        break missingId;
      }

      return new ItemHistoryCleanBinding((ConstraintLayout) rootView, itemHistoryClean);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
