/*
 * Gives typed access to the letter and name TextViews of the item_select_city row under its
 * LinearLayout root. The inflate overloads delegate to bind. bind looks up the letter first and
 * then the name, and throws a NullPointerException naming the first id it cannot find.
 */
package com.sylador.matong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylador.matong.R;

public final class ItemSelectCityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView itemSelectCityLetter;

  @NonNull
  public final TextView itemSelectCityName;

  public ItemSelectCityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemSelectCityLetter, @NonNull TextView itemSelectCityName) {
    this.rootView = rootView;
    this.itemSelectCityLetter = itemSelectCityLetter;
    this.itemSelectCityName = itemSelectCityName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it is attached below and only when asked, so a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_select_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCityBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves the block with id set to the missing view, and execution falls through to the
    // exception below.
    missingId: {
      id = R.id.item_select_city_letter;
      TextView itemSelectCityLetter = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectCityLetter == null) {
        break missingId;
      }

      id = R.id.item_select_city_name;
      TextView itemSelectCityName = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectCityName == null) {
        break missingId;
      }

      // Reached only when both children exist. The cast fails with ClassCastException if the root
      // is not a LinearLayout.
      return new ItemSelectCityBinding((LinearLayout) rootView, itemSelectCityLetter,
          itemSelectCityName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
