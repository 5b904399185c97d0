/*
 * Binds a card item whose root ConstraintLayout is exposed twice, as rootView and as clCard, along
 * with an image view and a name label. bind takes clCard straight from the root without an ID
 * lookup. It then searches for the image and the label in that order and throws with the first
 * missing resource name.
 */
package com.sylador.matong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylador.matong.R;

public final class ItemNfcBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final AppCompatImageView ivCard;

  @NonNull
  public final TextView tvCardName;

  public ItemNfcBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clCard,
      @NonNull AppCompatImageView ivCard, @NonNull TextView tvCardName) {
    this.rootView = rootView;
    this.clCard = clCard;
    this.ivCard = ivCard;
    this.tvCardName = tvCardName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNfcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNfcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_nfc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNfcBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clCard is the root itself, so both fields refer to the same object and a change made
      // through either one shows in the other. This step cannot hit the null check, so it sets no
      // id.
      ConstraintLayout clCard = (ConstraintLayout) rootView;

      id = R.id.iv_card;
      AppCompatImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.tv_card_name;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      return new ItemNfcBinding((ConstraintLayout) rootView, clCard, ivCard, tvCardName);
    }
    // Reaching this line means one of the two lookups failed. id is assigned before each of them,
    // so it holds the failing ID here even though the clCard step sets none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
