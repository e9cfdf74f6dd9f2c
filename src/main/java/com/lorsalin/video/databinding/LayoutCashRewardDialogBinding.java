/*
 * Binds the cash-reward dialog, whose root is a ConstraintLayout: five text views and a
 * ConstraintLayout Group. inflate creates the tree from layout_cash_reward_dialog and passes it to
 * bind. bind searches for the six ids in order and builds the binding only when all are found. A
 * missing one produces a NullPointerException carrying its resource name, so callers get either a
 * complete binding or an exception.
 */
package com.lorsalin.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yt.vid.eo.R;

/**
 * View binding for the layout_cash_reward_dialog layout: the round rewards and the buttons; the
 * countdown views of layout_dialog_count_down are included under it.
 */
public final class LayoutCashRewardDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bothBtn;

  @NonNull
  public final TextView close;

  /**
   * A Group is a ConstraintLayout helper that applies its visibility to the views it references,
   * so toggling it shows or hides those views together.
   */
  @NonNull
  public final Group coinGroup;

  @NonNull
  public final TextView coinValue;

  @NonNull
  public final TextView moreTag;

  @NonNull
  public final TextView redBagValue;

  private LayoutCashRewardDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bothBtn, @NonNull TextView close, @NonNull Group coinGroup,
      @NonNull TextView coinValue, @NonNull TextView moreTag, @NonNull TextView redBagValue) {
    this.rootView = rootView;
    this.bothBtn = bothBtn;
    this.close = close;
    this.coinGroup = coinGroup;
    this.coinValue = coinValue;
    this.moreTag = moreTag;
    this.redBagValue = redBagValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCashRewardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: nothing is attached and the root keeps no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCashRewardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attach false lets the ConstraintLayout root take layout params from
    // parent. Attaching is then explicit, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_cash_reward_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCashRewardDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported after the block.
    int id;
    missingId: {
      id = R.id.both_btn;
      TextView bothBtn = ViewBindings.findChildViewById(rootView, id);
      if (bothBtn == null) {
        break missingId;
      }

      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.coin_group;
      // The generic lookup casts to the variable's type. A view with this id of another class
      // would throw ClassCastException rather than break to the label.
      Group coinGroup = ViewBindings.findChildViewById(rootView, id);
      if (coinGroup == null) {
        break missingId;
      }

      id = R.id.coin_value;
      TextView coinValue = ViewBindings.findChildViewById(rootView, id);
      if (coinValue == null) {
        break missingId;
      }

      id = R.id.more_tag;
      TextView moreTag = ViewBindings.findChildViewById(rootView, id);
      if (moreTag == null) {
        break missingId;
      }

      id = R.id.red_bag_value;
      TextView redBagValue = ViewBindings.findChildViewById(rootView, id);
      if (redBagValue == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new LayoutCashRewardDialogBinding((ConstraintLayout) rootView, bothBtn, close,
          coinGroup, coinValue, moreTag, redBagValue);
    }
    // Turns the failed id into its full resource name, e.g. the more_tag entry when only that view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
