/*
 * Holds the views of the item_search_history layout in typed final fields: the LinearLayout root,
 * a nested LinearLayout, three TextViews, an ImageView and a RecyclerView. inflate builds the tree
 * and calls bind, which looks up each child once, in declaration order. bind builds the binding
 * only when all six lookups succeed. When one fails, it throws a NullPointerException naming the
 * first view it could not find.
 */
package com.sylador.matong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylador.matong.R;

public final class ItemSearchHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView itemSearchHistoryAddress;

  @NonNull
  public final LinearLayout itemSearchHistoryDistance;

  @NonNull
  public final TextView itemSearchHistoryDistanceText;

  @NonNull
  public final ImageView itemSearchHistoryImg;

  @NonNull
  public final TextView itemSearchHistoryName;

  @NonNull
  public final RecyclerView itemSearchHistoryNum;

  public ItemSearchHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemSearchHistoryAddress, @NonNull LinearLayout itemSearchHistoryDistance,
      @NonNull TextView itemSearchHistoryDistanceText, @NonNull ImageView itemSearchHistoryImg,
      @NonNull TextView itemSearchHistoryName, @NonNull RecyclerView itemSearchHistoryNum) {
    this.rootView = rootView;
    this.itemSearchHistoryAddress = itemSearchHistoryAddress;
    this.itemSearchHistoryDistance = itemSearchHistoryDistance;
    this.itemSearchHistoryDistanceText = itemSearchHistoryDistanceText;
    this.itemSearchHistoryImg = itemSearchHistoryImg;
    this.itemSearchHistoryName = itemSearchHistoryName;
    this.itemSearchHistoryNum = itemSearchHistoryNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater returns this layout's root for bind to cast;
    // attaching to parent, when requested, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHistoryBinding bind(@NonNull View rootView) {
    int id;
    // A break from any step skips the constructor and leaves id set to the lookup that failed,
    // since each step assigns id before searching.
    missingId: {
      id = R.id.item_search_history_address;
      TextView itemSearchHistoryAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchHistoryAddress == null) {
        break missingId;
      }

      // itemSearchHistoryDistance is looked up as a LinearLayout and itemSearchHistoryDistanceText
      // as a TextView under separate ids, so a change to either view's type in the layout needs a
      // matching change to its field.
      id = R.id.item_search_history_distance;
      LinearLayout itemSearchHistoryDistance = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchHistoryDistance == null) {
        break missingId;
      }

      id = R.id.item_search_history_distance_text;
      TextView itemSearchHistoryDistanceText = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchHistoryDistanceText == null) {
        break missingId;
      }

      id = R.id.item_search_history_img;
      ImageView itemSearchHistoryImg = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchHistoryImg == null) {
        break missingId;
      }

      id = R.id.item_search_history_name;
      TextView itemSearchHistoryName = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchHistoryName == null) {
        break missingId;
      }

      id = R.id.item_search_history_num;
      RecyclerView itemSearchHistoryNum = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchHistoryNum == null) {
        break missingId;
      }

      // All six lookups returned non-null by this point; the cast still requires the root itself
      // to be a LinearLayout, or it raises ClassCastException.
      return new ItemSearchHistoryBinding((LinearLayout) rootView, itemSearchHistoryAddress,
          itemSearchHistoryDistance, itemSearchHistoryDistanceText, itemSearchHistoryImg,
          itemSearchHistoryName, itemSearchHistoryNum);
    }
    // getResourceName maps the stored id to a readable resource name; for example, with
    // item_search_history_img absent but the first three views present, the message names
    // item_search_history_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
