/*
 * Binds the LinearLayout root of dialog_withdrawal_coin_success to eight children: six TextViews,
 * a FrameLayout and a nested LinearLayout. Callers reach them through the inflate overloads or by
 * passing an inflated view to bind. bind checks the children in a fixed order and stops at the
 * first one that is missing, so a returned binding always holds all eight.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yt.vid.eo.R;

/**
 * View binding for the dialog_withdrawal_coin_success layout: the channel texts, the customer-
 * service line, the buttons and the native ad card.
 */
public final class DialogWithdrawalCoinSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btn;

  /**
   * A FrameLayout container, so code using the binding can add or replace child views inside it.
   */
  @NonNull
  public final FrameLayout cardView;

  @NonNull
  public final TextView close;

  @NonNull
  public final TextView copy;

  @NonNull
  public final TextView desc;

  /**
   * Held as a LinearLayout, so the views inside it can be shown, hidden or changed as one group.
   */
  @NonNull
  public final LinearLayout serviceLayout;

  @NonNull
  public final TextView withdrawalFinishTime;

  @NonNull
  public final TextView wx;

  private DialogWithdrawalCoinSuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView btn,
      @NonNull FrameLayout cardView, @NonNull TextView close, @NonNull TextView copy,
      @NonNull TextView desc, @NonNull LinearLayout serviceLayout,
      @NonNull TextView withdrawalFinishTime, @NonNull TextView wx) {
    this.rootView = rootView;
    this.btn = btn;
    this.cardView = cardView;
    this.close = close;
    this.copy = copy;
    this.desc = desc;
    this.serviceLayout = serviceLayout;
    this.withdrawalFinishTime = withdrawalFinishTime;
    this.wx = wx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawalCoinSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawalCoinSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the returned view is this layout's root; the parent, if any,
    // only shapes its layout parameters until addView below.
    View root = inflater.inflate(R.layout.dialog_withdrawal_coin_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawalCoinSuccessBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported after the block.
    int id;
    missingId: {
      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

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

      id = R.id.copy;
      TextView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.service_layout;
      // A ViewGroup is found the same way as a leaf view; the lookup searches the whole hierarchy
      // below rootView.
      LinearLayout serviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceLayout == null) {
        break missingId;
      }

      id = R.id.withdrawal_finish_time;
      TextView withdrawalFinishTime = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalFinishTime == null) {
        break missingId;
      }

      id = R.id.wx;
      TextView wx = ViewBindings.findChildViewById(rootView, id);
      if (wx == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new DialogWithdrawalCoinSuccessBinding((LinearLayout) rootView, btn, cardView, close,
          copy, desc, serviceLayout, withdrawalFinishTime, wx);
    }
    // For example, a layout lacking wx passes seven lookups and fails on the last one, so the
    // message names wx.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
