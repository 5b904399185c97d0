/*
 * Holds the views of the fragment_index layout in typed final fields: the LinearLayout root, five
 * ConstraintLayouts, a FrameLayout, two ImageViews and two TextViews. inflate builds the tree and
 * calls bind, which resolves each child by id once, in declaration order. The binding is built
 * only when all ten lookups succeed; otherwise bind throws a NullPointerException naming the first
 * view it could not find. getRoot returns the same root that bind received.
 */
package com.sylador.matong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylador.matong.R;

public final class FragmentIndexBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the view it receives to LinearLayout, so a root of any
   * other type fails there with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clOut;

  @NonNull
  public final ConstraintLayout clPermission;

  @NonNull
  public final FrameLayout feedContainerFragmentHome;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNearCar;

  @NonNull
  public final ConstraintLayout spBusCode;

  @NonNull
  public final ConstraintLayout spMetroCode;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvStartPermission;

  @NonNull
  public final ConstraintLayout viewNfc;

  public FragmentIndexBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clOut,
      @NonNull ConstraintLayout clPermission, @NonNull FrameLayout feedContainerFragmentHome,
      @NonNull ImageView ivClose, @NonNull ImageView ivNearCar, @NonNull ConstraintLayout spBusCode,
      @NonNull ConstraintLayout spMetroCode, @NonNull TextView tvCity,
      @NonNull TextView tvStartPermission, @NonNull ConstraintLayout viewNfc) {
    this.rootView = rootView;
    this.clOut = clOut;
    this.clPermission = clPermission;
    this.feedContainerFragmentHome = feedContainerFragmentHome;
    this.ivClose = ivClose;
    this.ivNearCar = ivNearCar;
    this.spBusCode = spBusCode;
    this.spMetroCode = spMetroCode;
    this.tvCity = tvCity;
    this.tvStartPermission = tvStartPermission;
    this.viewNfc = viewNfc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the returned view is the layout's root and not the parent;
    // adding to parent happens below only when attachToParent is true, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.fragment_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before looking up the view, so a break from any step leaves id
    // pointing at the view that was absent, for use by the error path after the block.
    missingId: {
      id = R.id.clOut;
      ConstraintLayout clOut = ViewBindings.findChildViewById(rootView, id);
      if (clOut == null) {
        break missingId;
      }

      id = R.id.clPermission;
      ConstraintLayout clPermission = ViewBindings.findChildViewById(rootView, id);
      if (clPermission == null) {
        break missingId;
      }

      id = R.id.feedContainerFragmentHome;
      FrameLayout feedContainerFragmentHome = ViewBindings.findChildViewById(rootView, id);
      if (feedContainerFragmentHome == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivNearCar;
      ImageView ivNearCar = ViewBindings.findChildViewById(rootView, id);
      if (ivNearCar == null) {
        break missingId;
      }

      id = R.id.spBusCode;
      ConstraintLayout spBusCode = ViewBindings.findChildViewById(rootView, id);
      if (spBusCode == null) {
        break missingId;
      }

      id = R.id.spMetroCode;
      ConstraintLayout spMetroCode = ViewBindings.findChildViewById(rootView, id);
      if (spMetroCode == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvStartPermission;
      TextView tvStartPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPermission == null) {
        break missingId;
      }

      // Last of the ten lookups; if clOut through tvStartPermission were all found but viewNfc
      // were not, the exception would name viewNfc.
      id = R.id.viewNfc;
      ConstraintLayout viewNfc = ViewBindings.findChildViewById(rootView, id);
      if (viewNfc == null) {
        break missingId;
      }

      // Only reached when every lookup returned non-null, which keeps the NonNull fields free of
      // null.
      return new FragmentIndexBinding((LinearLayout) rootView, clOut, clPermission,
          feedContainerFragmentHome, ivClose, ivNearCar, spBusCode, spMetroCode, tvCity,
          tvStartPermission, viewNfc);
    }
    // getResourceName maps the id kept by the failed step to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
