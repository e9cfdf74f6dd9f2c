/*
 * Binds the task tab's LinearLayout root: two RecyclerViews, the sign-in text views and
 * ConstraintLayout, and the included read block as a nested LayoutTaskReadBinding. The inflate
 * overloads produce the root and hand it to bind. bind looks up each child by id in a fixed order
 * and stops at the first miss with a NullPointerException naming it. The read block is bound
 * first, so a fault inside the included layout surfaces from LayoutTaskReadBinding.bind before any
 * other view is checked.
 */
package com.lorsalin.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yt.vid.eo.R;

/**
 * View binding for the fragment_task layout: the read task row, the sign-in card and the task
 * list.
 */
public final class FragmentTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the included layout's own binding rather than its View, so its children are reached as
   * readLayout.read1 and so on.
   */
  @NonNull
  public final LayoutTaskReadBinding readLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView rule;

  @NonNull
  public final TextView signDay;

  @NonNull
  public final ConstraintLayout signLayout;

  @NonNull
  public final TextView signProgress;

  @NonNull
  public final RecyclerView signRecycler;

  private FragmentTaskBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTaskReadBinding readLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView rule, @NonNull TextView signDay, @NonNull ConstraintLayout signLayout,
      @NonNull TextView signProgress, @NonNull RecyclerView signRecycler) {
    this.rootView = rootView;
    this.readLayout = readLayout;
    this.recyclerView = recyclerView;
    this.rule = rule;
    this.signDay = signDay;
    this.signLayout = signLayout;
    this.signProgress = signProgress;
    this.signRecycler = signRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root has no parent-derived layout params until a caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets matching layout params. Attaching happens below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported after the block.
    int id;
    missingId: {
      id = R.id.read_layout;
      // Looked up as a plain View because it is an included layout; its children are then bound
      // through the nested binding.
      View readLayout = ViewBindings.findChildViewById(rootView, id);
      if (readLayout == null) {
        break missingId;
      }
      // Throws its own NullPointerException if a view inside the included layout is missing,
      // leaving this block without reaching the label below.
      LayoutTaskReadBinding binding_readLayout = LayoutTaskReadBinding.bind(readLayout);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rule;
      TextView rule = ViewBindings.findChildViewById(rootView, id);
      if (rule == null) {
        break missingId;
      }

      id = R.id.sign_day;
      TextView signDay = ViewBindings.findChildViewById(rootView, id);
      if (signDay == null) {
        break missingId;
      }

      id = R.id.sign_layout;
      ConstraintLayout signLayout = ViewBindings.findChildViewById(rootView, id);
      if (signLayout == null) {
        break missingId;
      }

      id = R.id.sign_progress;
      TextView signProgress = ViewBindings.findChildViewById(rootView, id);
      if (signProgress == null) {
        break missingId;
      }

      id = R.id.sign_recycler;
      RecyclerView signRecycler = ViewBindings.findChildViewById(rootView, id);
      if (signRecycler == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root must be a LinearLayout or this
      // cast throws ClassCastException.
      return new FragmentTaskBinding((LinearLayout) rootView, binding_readLayout, recyclerView,
          rule, signDay, signLayout, signProgress, signRecycler);
    }
    // id is the id of the lookup that returned null, e.g. R.id.sign_day when only that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
