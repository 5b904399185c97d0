/*
 * Binding for activity_nfc_list that holds the root LinearLayout, an add TextView and a
 * RecyclerView. inflate builds the tree and passes it to bind, which fetches both children by id.
 * If either is missing, bind throws NullPointerException naming it.
 */
package com.sylador.matong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylador.matong.R;

public final class ActivityNfcListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView nfcListAdd;

  @NonNull
  public final RecyclerView nfcListRecycler;

  public ActivityNfcListBinding(@NonNull LinearLayout rootView, @NonNull TextView nfcListAdd,
      @NonNull RecyclerView nfcListRecycler) {
    this.rootView = rootView;
    this.nfcListAdd = nfcListAdd;
    this.nfcListRecycler = nfcListRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNfcListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNfcListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the parent only supplies layout parameters. A true attachToParent
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_nfc_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNfcListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.nfc_list_add;
      TextView nfcListAdd = ViewBindings.findChildViewById(rootView, id);
      if (nfcListAdd == null) {
        break missingId;
      }

      id = R.id.nfc_list_recycler;
      RecyclerView nfcListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (nfcListRecycler == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityNfcListBinding((LinearLayout) rootView, nfcListAdd, nfcListRecycler);
    }
    // getResourceName turns the id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
