/*
 * Binding for activity_nfc, whose whole layout is one TextView, so bind has no children to look
 * up.
 */
package com.sylador.matong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sylador.matong.R;

public final class ActivityNfcBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public ActivityNfcBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNfcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the parent only supplies layout parameters. A true attachToParent
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_nfc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNfcBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if the inflated root is not a TextView.
    return new ActivityNfcBinding((TextView) rootView);
  }
}
