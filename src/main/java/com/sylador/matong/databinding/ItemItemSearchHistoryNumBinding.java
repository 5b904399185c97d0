/*
 * Exposes a layout made of one TextView, which is both the root and the only bound view. Inflation
 * always runs without attaching, adds the view to the parent afterwards only on request, and then
 * hands it to bind.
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

public final class ItemItemSearchHistoryNumBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public ItemItemSearchHistoryNumBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemItemSearchHistoryNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemItemSearchHistoryNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_item_search_history_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemItemSearchHistoryNumBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null root would pass the cast and be
    // stored in the holder.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemItemSearchHistoryNumBinding((TextView) rootView);
  }
}
