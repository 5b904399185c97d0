/*
 * Binding for activity_history_add_item that holds the root LinearLayout and its children: four
 * edit fields, a FrameLayout container, a RecyclerView and three text views. inflate builds the
 * tree and passes it to bind. bind fetches the nine children in field order and throws
 * NullPointerException naming the first one absent, so a layout missing any of them never yields a
 * binding.
 */
package com.sylador.matong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylador.matong.R;

public final class ActivityHistoryAddItemBinding implements ViewBinding {
  /**
   * The layout's outermost view, also returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etDes;

  @NonNull
  public final EditText etHm;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etYmd;

  @NonNull
  public final FrameLayout feedContainerAddItem;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSave;

  /**
   * Stores the given views without checking them; bind is the path that confirms each one exists.
   */
  public ActivityHistoryAddItemBinding(@NonNull LinearLayout rootView, @NonNull EditText etDes,
      @NonNull EditText etHm, @NonNull EditText etPrice, @NonNull EditText etYmd,
      @NonNull FrameLayout feedContainerAddItem, @NonNull RecyclerView rv,
      @NonNull TextView tvCancel, @NonNull TextView tvCount, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etDes = etDes;
    this.etHm = etHm;
    this.etPrice = etPrice;
    this.etYmd = etYmd;
    this.feedContainerAddItem = feedContainerAddItem;
    this.rv = rv;
    this.tvCancel = tvCancel;
    this.tvCount = tvCount;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the parent only supplies layout parameters; attaching happens next
    // if requested. A true attachToParent with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_history_add_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryAddItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so when a lookup breaks out, id still names the missing
    // view for the error below.
    missingId: {
      id = R.id.etDes;
      EditText etDes = ViewBindings.findChildViewById(rootView, id);
      if (etDes == null) {
        break missingId;
      }

      id = R.id.etHm;
      EditText etHm = ViewBindings.findChildViewById(rootView, id);
      if (etHm == null) {
        break missingId;
      }

      id = R.id.etPrice;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.etYmd;
      EditText etYmd = ViewBindings.findChildViewById(rootView, id);
      if (etYmd == null) {
        break missingId;
      }

      id = R.id.feedContainerAddItem;
      FrameLayout feedContainerAddItem = ViewBindings.findChildViewById(rootView, id);
      if (feedContainerAddItem == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityHistoryAddItemBinding((LinearLayout) rootView, etDes, etHm, etPrice, etYmd,
          feedContainerAddItem, rv, tvCancel, tvCount, tvSave);
    }
    // The numeric id becomes its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
