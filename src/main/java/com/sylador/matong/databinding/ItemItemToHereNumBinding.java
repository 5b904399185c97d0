/*
 * Binds a row in a LinearLayout made of an ImageView and a TextView. The inflate overloads build
 * the tree and pass it to bind, which finds the image first and the text second. A holder is
 * returned only when both exist; a missing child produces a NullPointerException naming that
 * child's resource.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylador.matong.R;

public final class ItemItemToHereNumBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView itemItemToHereNumNext;

  @NonNull
  public final TextView itemItemToHereNumText;

  public ItemItemToHereNumBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemItemToHereNumNext, @NonNull TextView itemItemToHereNumText) {
    this.rootView = rootView;
    this.itemItemToHereNumNext = itemItemToHereNumNext;
    this.itemItemToHereNumText = itemItemToHereNumText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment, so the caller is responsible for adding
   * getRoot() to a hierarchy.
   */
  @NonNull
  public static ItemItemToHereNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemItemToHereNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_item_to_here_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemItemToHereNumBinding bind(@NonNull View rootView) {
    int id;
    // If item_item_to_here_num_next is missing, the break happens at once and the text lookup is
    // skipped. If only the text is missing, id has already moved on to item_item_to_here_num_text,
    // and that is the name reported.
    missingId: {
      id = R.id.item_item_to_here_num_next;
      ImageView itemItemToHereNumNext = ViewBindings.findChildViewById(rootView, id);
      if (itemItemToHereNumNext == null) {
        break missingId;
      }

      id = R.id.item_item_to_here_num_text;
      TextView itemItemToHereNumText = ViewBindings.findChildViewById(rootView, id);
      if (itemItemToHereNumText == null) {
        break missingId;
      }

      return new ItemItemToHereNumBinding((LinearLayout) rootView, itemItemToHereNumNext,
          itemItemToHereNumText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
