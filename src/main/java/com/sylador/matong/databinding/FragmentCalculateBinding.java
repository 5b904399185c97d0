/*
 * Binds the fragment_calculate layout, whose root is a ScrollView, to eleven typed fields: text
 * views, two RecyclerViews, a FrameLayout and a LinearLayout. inflate builds the tree and passes
 * it to bind, which looks up each child by id in a fixed order and builds the binding only when
 * every lookup succeeds. If a view is absent, bind stops at the first missing one and throws a
 * NullPointerException carrying its resource name. getRoot returns the ScrollView that bind was
 * given.
 */
package com.sylador.matong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylador.matong.R;

public final class FragmentCalculateBinding implements ViewBinding {
  /**
   * The ScrollView returned by getRoot; bind casts the tree's root to this type, so the root of
   * fragment_calculate must be a ScrollView or bind fails with ClassCastException.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextView cityTvName;

  @NonNull
  public final FrameLayout feedContainerOne;

  @NonNull
  public final TextView fxTv;

  @NonNull
  public final RecyclerView rvForecast15;

  @NonNull
  public final RecyclerView rvHour;

  @NonNull
  public final TextView sdTv;

  @NonNull
  public final TextView tempTv;

  @NonNull
  public final TextView tempTvHighorlow;

  @NonNull
  public final TextView tgwdTv;

  @NonNull
  public final TextView weatherTv;

  @NonNull
  public final LinearLayout yubaoLl;

  public FragmentCalculateBinding(@NonNull ScrollView rootView, @NonNull TextView cityTvName,
      @NonNull FrameLayout feedContainerOne, @NonNull TextView fxTv,
      @NonNull RecyclerView rvForecast15, @NonNull RecyclerView rvHour, @NonNull TextView sdTv,
      @NonNull TextView tempTv, @NonNull TextView tempTvHighorlow, @NonNull TextView tgwdTv,
      @NonNull TextView weatherTv, @NonNull LinearLayout yubaoLl) {
    this.rootView = rootView;
    this.cityTvName = cityTvName;
    this.feedContainerOne = feedContainerOne;
    this.fxTv = fxTv;
    this.rvForecast15 = rvForecast15;
    this.rvHour = rvHour;
    this.sdTv = sdTv;
    this.tempTv = tempTv;
    this.tempTvHighorlow = tempTvHighorlow;
    this.tgwdTv = tgwdTv;
    this.weatherTv = weatherTv;
    this.yubaoLl = yubaoLl;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalculateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalculateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater returns the layout's root, which bind needs; when
    // attachToParent is true, the root is added to parent on the next lines, and a null parent
    // then throws.
    View root = inflater.inflate(R.layout.fragment_calculate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalculateBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor call and lands on the error path with id
    // still set to the lookup that failed; that is why every lookup first writes its id into the
    // shared variable.
    missingId: {
      id = R.id.cityTvName;
      TextView cityTvName = ViewBindings.findChildViewById(rootView, id);
      if (cityTvName == null) {
        break missingId;
      }

      id = R.id.feedContainerOne;
      FrameLayout feedContainerOne = ViewBindings.findChildViewById(rootView, id);
      if (feedContainerOne == null) {
        break missingId;
      }

      id = R.id.fxTv;
      TextView fxTv = ViewBindings.findChildViewById(rootView, id);
      if (fxTv == null) {
        break missingId;
      }

      // The order of lookups decides which view is reported: if, for example, both rvForecast15
      // and yubaoLl were missing, only rvForecast15 would be named, because bind stops at the
      // first null.
      id = R.id.rvForecast15;
      RecyclerView rvForecast15 = ViewBindings.findChildViewById(rootView, id);
      if (rvForecast15 == null) {
        break missingId;
      }

      id = R.id.rvHour;
      RecyclerView rvHour = ViewBindings.findChildViewById(rootView, id);
      if (rvHour == null) {
        break missingId;
      }

      id = R.id.sdTv;
      TextView sdTv = ViewBindings.findChildViewById(rootView, id);
      if (sdTv == null) {
        break missingId;
      }

      id = R.id.tempTv;
      TextView tempTv = ViewBindings.findChildViewById(rootView, id);
      if (tempTv == null) {
        break missingId;
      }

      id = R.id.tempTvHighorlow;
      TextView tempTvHighorlow = ViewBindings.findChildViewById(rootView, id);
      if (tempTvHighorlow == null) {
        break missingId;
      }

      id = R.id.tgwdTv;
      TextView tgwdTv = ViewBindings.findChildViewById(rootView, id);
      if (tgwdTv == null) {
        break missingId;
      }

      id = R.id.weatherTv;
      TextView weatherTv = ViewBindings.findChildViewById(rootView, id);
      if (weatherTv == null) {
        break missingId;
      }

      id = R.id.yubaoLl;
      LinearLayout yubaoLl = ViewBindings.findChildViewById(rootView, id);
      if (yubaoLl == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null, so none of the NonNull fields is
      // null; the cast here is where a root that is not a ScrollView would fail.
      return new FragmentCalculateBinding((ScrollView) rootView, cityTvName, feedContainerOne, fxTv,
          rvForecast15, rvHour, sdTv, tempTv, tempTvHighorlow, tgwdTv, weatherTv, yubaoLl);
    }
    // The numeric id from the failed lookup becomes a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
