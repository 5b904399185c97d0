/*
 * Holds typed references to the four TextViews of the item_search_station_detail layout under its
 * ConstraintLayout root, so a row can fill them without repeated lookups. Both inflate overloads
 * end in bind, which resolves each child by id in a fixed order. The holder is built only when all
 * four are found. The first id that is absent aborts with a NullPointerException naming that
 * resource.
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

public final class ItemSearchStationDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView itemItemNearInfo1;

  @NonNull
  public final TextView itemItemNearInfo2;

  @NonNull
  public final TextView itemItemNearStation;

  @NonNull
  public final TextView itemItemNearTo;

  public ItemSearchStationDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemItemNearInfo1, @NonNull TextView itemItemNearInfo2,
      @NonNull TextView itemItemNearStation, @NonNull TextView itemItemNearTo) {
    this.rootView = rootView;
    this.itemItemNearInfo1 = itemItemNearInfo1;
    this.itemItemNearInfo2 = itemItemNearInfo2;
    this.itemItemNearStation = itemItemNearStation;
    this.itemItemNearTo = itemItemNearTo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchStationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must add the returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchStationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the parent only supplies layout params;
    // attaching happens below. A true flag with a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_search_station_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchStationDetailBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out while id still holds the resource that was not
    // found. The code after the block turns that id into the error message.
    missingId: {
      id = R.id.item_item_near_info1;
      TextView itemItemNearInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (itemItemNearInfo1 == null) {
        break missingId;
      }

      id = R.id.item_item_near_info2;
      TextView itemItemNearInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (itemItemNearInfo2 == null) {
        break missingId;
      }

      id = R.id.item_item_near_station;
      TextView itemItemNearStation = ViewBindings.findChildViewById(rootView, id);
      if (itemItemNearStation == null) {
        break missingId;
      }

      id = R.id.item_item_near_to;
      TextView itemItemNearTo = ViewBindings.findChildViewById(rootView, id);
      if (itemItemNearTo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new ItemSearchStationDetailBinding((ConstraintLayout) rootView,
          itemItemNearInfo1, itemItemNearInfo2, itemItemNearStation, itemItemNearTo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
