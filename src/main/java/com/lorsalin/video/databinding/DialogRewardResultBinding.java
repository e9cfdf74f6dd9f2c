/*
 * Binds the LinearLayout root of dialog_reward_result to eight children: a FrameLayout, two
 * ConstraintLayout Group objects and five TextViews, found by id in a fixed order. Both inflate
 * overloads create the root view and pass it to bind, which either returns a binding holding all
 * eight references or throws with the resource name of the first one it could not find.
 */
package com.lorsalin.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yt.vid.eo.R;

/**
 * View binding for the dialog_reward_result layout: the counted-up amounts with their groups, the
 * buttons and the native ad card.
 */
public final class DialogRewardResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a FrameLayout, so the caller receives a container it can fill with child views rather
   * than a fixed widget.
   */
  @NonNull
  public final FrameLayout cardView;

  @NonNull
  public final TextView close;

  /**
   * A Group only references other views by id, and changing its visibility changes theirs, so this
   * one field controls several views at once.
   */
  @NonNull
  public final Group coinGroup;

  @NonNull
  public final TextView coinValue;

  @NonNull
  public final TextView moreBtn;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final TextView redBagValue;

  @NonNull
  public final Group redGroup;

  private DialogRewardResultBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout cardView,
      @NonNull TextView close, @NonNull Group coinGroup, @NonNull TextView coinValue,
      @NonNull TextView moreBtn, @NonNull TextView okBtn, @NonNull TextView redBagValue,
      @NonNull Group redGroup) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.close = close;
    this.coinGroup = coinGroup;
    this.coinValue = coinValue;
    this.moreBtn = moreBtn;
    this.okBtn = okBtn;
    this.redBagValue = redBagValue;
    this.redGroup = redGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent: the root is inflated without layout
    // parameters from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_reward_result, parent, false);
    // Attaching after inflation keeps the inflated root as the value passed to bind; when
    // attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardResultBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported after the block.
    int id;
    missingId: {
      id = R.id.card_view;
      FrameLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.coin_group;
      Group coinGroup = ViewBindings.findChildViewById(rootView, id);
      if (coinGroup == null) {
        break missingId;
      }

      id = R.id.coin_value;
      TextView coinValue = ViewBindings.findChildViewById(rootView, id);
      if (coinValue == null) {
        break missingId;
      }

      id = R.id.more_btn;
      TextView moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.red_bag_value;
      TextView redBagValue = ViewBindings.findChildViewById(rootView, id);
      if (redBagValue == null) {
        break missingId;
      }

      id = R.id.red_group;
      Group redGroup = ViewBindings.findChildViewById(rootView, id);
      if (redGroup == null) {
        break missingId;
      }

      // The root cast to LinearLayout throws ClassCastException if the layout's top view is
      // another type, even though every child was found.
      return new DialogRewardResultBinding((LinearLayout) rootView, cardView, close, coinGroup,
          coinValue, moreBtn, okBtn, redBagValue, redGroup);
    }
    // Only reached through a break; getResourceName turns the failed id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
