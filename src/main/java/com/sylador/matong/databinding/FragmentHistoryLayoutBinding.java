/*
 * Binds the fragment_history_layout resource to typed fields. inflate builds the view tree from
 * that layout and hands the root to bind, which looks up ten descendant views by id and passes
 * them with the root to the constructor. The resulting object holds only final references, so
 * callers reach each view through its field or getRoot instead of searching by id again. If the
 * inflated layout lacks any of the ten ids, bind throws a NullPointerException naming that id.
 */
package com.sylador.matong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylador.matong.R;
import com.necer.calendar.NCalendar;

public final class FragmentHistoryLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout feedContainerFragmentCalendar;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final ImageView ivNodata;

  @NonNull
  public final ConstraintLayout llNodata;

  @NonNull
  public final NCalendar miui10Calendar;

  @NonNull
  public final TextView recordTv;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvDataSelection;

  /**
   * Stores the references exactly as given, with no checks; bind is the path that ensures every
   * argument was actually found in the layout.
   */
  public FragmentHistoryLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout feedContainerFragmentCalendar, @NonNull ImageView ivAdd,
      @NonNull ImageView ivBack, @NonNull ImageView ivGuide, @NonNull ImageView ivNodata,
      @NonNull ConstraintLayout llNodata, @NonNull NCalendar miui10Calendar,
      @NonNull TextView recordTv, @NonNull RecyclerView rv, @NonNull TextView tvDataSelection) {
    this.rootView = rootView;
    this.feedContainerFragmentCalendar = feedContainerFragmentCalendar;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivGuide = ivGuide;
    this.ivNodata = ivNodata;
    this.llNodata = llNodata;
    this.miui10Calendar = miui10Calendar;
    this.recordTv = recordTv;
    this.rv = rv;
    this.tvDataSelection = tvDataSelection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach set to false so it can build layout params from
    // it, and the view is added only in the branch below; passing attachToParent as true therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_history_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first absent view, so when several ids are
    // missing only the first one in this order is reported.
    missingId: {
      id = R.id.feed_container_fragment_calendar;
      FrameLayout feedContainerFragmentCalendar = ViewBindings.findChildViewById(rootView, id);
      if (feedContainerFragmentCalendar == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_guide;
      ImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.iv_nodata;
      ImageView ivNodata = ViewBindings.findChildViewById(rootView, id);
      if (ivNodata == null) {
        break missingId;
      }

      id = R.id.ll_nodata;
      ConstraintLayout llNodata = ViewBindings.findChildViewById(rootView, id);
      if (llNodata == null) {
        break missingId;
      }

      id = R.id.miui10Calendar;
      NCalendar miui10Calendar = ViewBindings.findChildViewById(rootView, id);
      if (miui10Calendar == null) {
        break missingId;
      }

      id = R.id.record_tv;
      TextView recordTv = ViewBindings.findChildViewById(rootView, id);
      if (recordTv == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_data_selection;
      TextView tvDataSelection = ViewBindings.findChildViewById(rootView, id);
      if (tvDataSelection == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast needs the root itself to be a
      // ConstraintLayout, otherwise a ClassCastException is thrown instead of the
      // NullPointerException below.
      return new FragmentHistoryLayoutBinding((ConstraintLayout) rootView,
          feedContainerFragmentCalendar, ivAdd, ivBack, ivGuide, ivNodata, llNodata,
          miui10Calendar, recordTv, rv, tvDataSelection);
    }
    // Every break lands here with id still holding the id that was not found; getResourceName
    // turns it into its full resource name, for example one ending in id/iv_add when that image is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
