/*
 * Binds the countdown block: a CountDownView and two text views under a ConstraintLayout root. The
 * two inflate overloads create the tree from layout_dialog_count_down and call bind. bind can also
 * wrap a tree already inflated elsewhere. Lookups run in a fixed order, and the first that fails
 * throws a NullPointerException naming the id.
 */
package com.lorsalin.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsalin.video.view.CountDownView;
import com.yt.vid.eo.R;

/**
 * View binding for the layout_dialog_count_down layout: the countdown and its tips.
 */
public final class LayoutDialogCountDownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CountDownView countDown;

  @NonNull
  public final TextView countDownTips;

  @NonNull
  public final TextView nextTips;

  private LayoutDialogCountDownBinding(@NonNull ConstraintLayout rootView,
      @NonNull CountDownView countDown, @NonNull TextView countDownTips,
      @NonNull TextView nextTips) {
    this.rootView = rootView;
    this.countDown = countDown;
    this.countDownTips = countDownTips;
    this.nextTips = nextTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so nothing is attached and the root has no parent layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. Attaching happens below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_dialog_count_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogCountDownBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported after the block.
    int id;
    missingId: {
      id = R.id.count_down;
      // The generic lookup casts to CountDownView; a view with this id of another class would
      // throw ClassCastException instead of reaching the label.
      CountDownView countDown = ViewBindings.findChildViewById(rootView, id);
      if (countDown == null) {
        break missingId;
      }

      id = R.id.count_down_tips;
      TextView countDownTips = ViewBindings.findChildViewById(rootView, id);
      if (countDownTips == null) {
        break missingId;
      }

      id = R.id.next_tips;
      TextView nextTips = ViewBindings.findChildViewById(rootView, id);
      if (nextTips == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new LayoutDialogCountDownBinding((ConstraintLayout) rootView, countDown,
          countDownTips, nextTips);
    }
    // If countDown and countDownTips resolve but nextTips does not, id is R.id.next_tips and that
    // name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
