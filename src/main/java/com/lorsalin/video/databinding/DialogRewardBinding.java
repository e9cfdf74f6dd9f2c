/*
 * Binds the LinearLayout root of dialog_reward to eleven children: a FrameLayout, eight TextViews
 * and two ConstraintLayout Group objects. bind resolves them one by one in a fixed order and
 * aborts at the first id it cannot find, so a constructed binding always holds all eleven
 * references. The inflate overloads are the usual entry points and end in the same bind call.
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
 * View binding for the dialog_reward layout: the reward amounts with their groups, the buttons and
 * the native ad card.
 */
public final class DialogRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as FrameLayout, a ViewGroup, so callers can add or remove child views inside it.
   */
  @NonNull
  public final FrameLayout cardView;

  @NonNull
  public final TextView close;

  /**
   * A ConstraintLayout Group has no children of its own; it references other views by id, and
   * setting its visibility applies to all of them at once.
   */
  @NonNull
  public final Group coinGroup;

  @NonNull
  public final TextView coinTip;

  @NonNull
  public final TextView coinValue;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView mainBtn;

  @NonNull
  public final TextView onlyRedBag;

  @NonNull
  public final TextView redBagValue;

  /**
   * Like coinGroup, toggling this Group's visibility changes every view it references, so which
   * views it covers is set by the layout, not by this class.
   */
  @NonNull
  public final Group redGroup;

  @NonNull
  public final TextView title;

  private DialogRewardBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout cardView,
      @NonNull TextView close, @NonNull Group coinGroup, @NonNull TextView coinTip,
      @NonNull TextView coinValue, @NonNull TextView desc, @NonNull TextView mainBtn,
      @NonNull TextView onlyRedBag, @NonNull TextView redBagValue, @NonNull Group redGroup,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.close = close;
    this.coinGroup = coinGroup;
    this.coinTip = coinTip;
    this.coinValue = coinValue;
    this.desc = desc;
    this.mainBtn = mainBtn;
    this.onlyRedBag = onlyRedBag;
    this.redBagValue = redBagValue;
    this.redGroup = redGroup;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so the returned view is the dialog's own root and not the
    // parent, which is what bind expects as its argument.
    View root = inflater.inflate(R.layout.dialog_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardBinding bind(@NonNull View rootView) {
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
      // A Group is found by id like any other view, because it is itself a View placed in the
      // hierarchy.
      Group coinGroup = ViewBindings.findChildViewById(rootView, id);
      if (coinGroup == null) {
        break missingId;
      }

      id = R.id.coin_tip;
      TextView coinTip = ViewBindings.findChildViewById(rootView, id);
      if (coinTip == null) {
        break missingId;
      }

      id = R.id.coin_value;
      TextView coinValue = ViewBindings.findChildViewById(rootView, id);
      if (coinValue == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.main_btn;
      TextView mainBtn = ViewBindings.findChildViewById(rootView, id);
      if (mainBtn == null) {
        break missingId;
      }

      id = R.id.only_red_bag;
      TextView onlyRedBag = ViewBindings.findChildViewById(rootView, id);
      if (onlyRedBag == null) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all eleven lookups; the root cast requires the layout's top view to be
      // a LinearLayout.
      return new DialogRewardBinding((LinearLayout) rootView, cardView, close, coinGroup, coinTip,
          coinValue, desc, mainBtn, onlyRedBag, redBagValue, redGroup, title);
    }
    // For example, a layout missing only red_group passes the first nine lookups and fails on the
    // tenth, so the message names red_group.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
