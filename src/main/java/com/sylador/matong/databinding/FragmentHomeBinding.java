/*
 * Binds the fragment_home resource to twelve typed child-view fields plus its ConstraintLayout
 * root. Creation goes through inflate, which builds the tree from that layout and passes its root
 * to bind, or through bind alone for a tree that already exists. bind resolves every id in a fixed
 * order and builds the object only when all of them are found, so no field is ever left null. A
 * layout missing any id makes bind throw a NullPointerException carrying that id's resource name
 * rather than return a partial binding.
 */
package com.sylador.matong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.sylador.matong.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout activitySearchHistory;

  @NonNull
  public final RecyclerView activitySearchHistoryRecycler;

  @NonNull
  public final TextView activitySearchHistoryTitle;

  @NonNull
  public final FrameLayout feedContainerFragmentMine;

  @NonNull
  public final TabLayout fragmentHomeTabLayout;

  @NonNull
  public final LinearLayout fragmentHomeTabLineLayout;

  @NonNull
  public final ConstraintLayout fragmentHomeTop;

  @NonNull
  public final TextView fragmentHomeTopCity;

  @NonNull
  public final LinearLayout fragmentHomeTopSearch;

  @NonNull
  public final TextView fragmentHomeTopWeather;

  @NonNull
  public final ViewPager2 fragmentHomeViewpager;

  @NonNull
  public final TextView itemHistoryClean;

  /**
   * Assigns the thirteen references in parameter order without checking them; callers other than
   * bind must make sure each view really belongs to the given root.
   */
  public FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout activitySearchHistory,
      @NonNull RecyclerView activitySearchHistoryRecycler,
      @NonNull TextView activitySearchHistoryTitle,
      @NonNull FrameLayout feedContainerFragmentMine, @NonNull TabLayout fragmentHomeTabLayout,
      @NonNull LinearLayout fragmentHomeTabLineLayout,
      @NonNull ConstraintLayout fragmentHomeTop, @NonNull TextView fragmentHomeTopCity,
      @NonNull LinearLayout fragmentHomeTopSearch, @NonNull TextView fragmentHomeTopWeather,
      @NonNull ViewPager2 fragmentHomeViewpager, @NonNull TextView itemHistoryClean) {
    this.rootView = rootView;
    this.activitySearchHistory = activitySearchHistory;
    this.activitySearchHistoryRecycler = activitySearchHistoryRecycler;
    this.activitySearchHistoryTitle = activitySearchHistoryTitle;
    this.feedContainerFragmentMine = feedContainerFragmentMine;
    this.fragmentHomeTabLayout = fragmentHomeTabLayout;
    this.fragmentHomeTabLineLayout = fragmentHomeTabLineLayout;
    this.fragmentHomeTop = fragmentHomeTop;
    this.fragmentHomeTopCity = fragmentHomeTopCity;
    this.fragmentHomeTopSearch = fragmentHomeTopSearch;
    this.fragmentHomeTopWeather = fragmentHomeTopWeather;
    this.fragmentHomeViewpager = fragmentHomeViewpager;
    this.itemHistoryClean = itemHistoryClean;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater with attach false so its layout params can be derived,
    // while adding the view is left to the branch below; attachToParent true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called directly on a view tree inflated elsewhere, as long as it came from this
   * layout and its root is a ConstraintLayout.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    // Lookups run in declaration order and the first absent view ends the block, so with several
    // ids missing only the earliest one in this sequence is reported.
    missingId: {
      id = R.id.activity_search_history;
      LinearLayout activitySearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (activitySearchHistory == null) {
        break missingId;
      }

      id = R.id.activity_search_history_recycler;
      RecyclerView activitySearchHistoryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (activitySearchHistoryRecycler == null) {
        break missingId;
      }

      id = R.id.activity_search_history_title;
      TextView activitySearchHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (activitySearchHistoryTitle == null) {
        break missingId;
      }

      id = R.id.feed_container_fragment_mine;
      FrameLayout feedContainerFragmentMine = ViewBindings.findChildViewById(rootView, id);
      if (feedContainerFragmentMine == null) {
        break missingId;
      }

      id = R.id.fragment_home_tab_layout;
      TabLayout fragmentHomeTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeTabLayout == null) {
        break missingId;
      }

      id = R.id.fragment_home_tab_line_layout;
      LinearLayout fragmentHomeTabLineLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeTabLineLayout == null) {
        break missingId;
      }

      id = R.id.fragment_home_top;
      ConstraintLayout fragmentHomeTop = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeTop == null) {
        break missingId;
      }

      id = R.id.fragment_home_top_city;
      TextView fragmentHomeTopCity = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeTopCity == null) {
        break missingId;
      }

      id = R.id.fragment_home_top_search;
      LinearLayout fragmentHomeTopSearch = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeTopSearch == null) {
        break missingId;
      }

      id = R.id.fragment_home_top_weather;
      TextView fragmentHomeTopWeather = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeTopWeather == null) {
        break missingId;
      }

      id = R.id.fragment_home_viewpager;
      ViewPager2 fragmentHomeViewpager = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeViewpager == null) {
        break missingId;
      }

      id = R.id.item_history_clean;
      TextView itemHistoryClean = ViewBindings.findChildViewById(rootView, id);
      if (itemHistoryClean == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast requires the inflated root to be a
      // ConstraintLayout, and any other type raises ClassCastException instead of the error below.
      return new FragmentHomeBinding((ConstraintLayout) rootView, activitySearchHistory,
          activitySearchHistoryRecycler, activitySearchHistoryTitle, feedContainerFragmentMine,
          fragmentHomeTabLayout, fragmentHomeTabLineLayout, fragmentHomeTop, fragmentHomeTopCity,
          fragmentHomeTopSearch, fragmentHomeTopWeather, fragmentHomeViewpager, itemHistoryClean);
    }
    // Every break lands here with id holding the id that was not found; for example, if the view
    // pager is absent, the message ends in id/fragment_home_viewpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
