/*
 * Binds the dialog_coin_withdrawal layout. inflate turns it into views and hands the root to bind,
 * which finds the four required TextViews by id and, only when all are present, wraps them with
 * the FrameLayout root. When one is missing, bind throws naming it, so a layout that disagrees
 * with this class fails at inflation time.
 */
package com.lorsalin.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yt.vid.eo.R;

/**
 * View binding for the dialog_coin_withdrawal layout: the coin value, its yuan estimate and the
 * buttons.
 */
public final class DialogCoinWithdrawalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btn;

  @NonNull
  public final TextView close;

  @NonNull
  public final TextView value;

  @NonNull
  public final TextView yuan;

  /**
   * Fields are final and set once here; callers get instances only through bind.
   */
  private DialogCoinWithdrawalBinding(@NonNull FrameLayout rootView, @NonNull TextView btn,
      @NonNull TextView close, @NonNull TextView value, @NonNull TextView yuan) {
    this.rootView = rootView;
    this.btn = btn;
    this.close = close;
    this.value = value;
    this.yuan = yuan;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCoinWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCoinWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; addView below does the attaching, so bind still sees
    // the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_coin_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCoinWithdrawalBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported after the block.
    int id;
    missingId: {
      // btn is looked up first, so with several views missing its name is the one reported.
      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = R.id.yuan;
      TextView yuan = ViewBindings.findChildViewById(rootView, id);
      if (yuan == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; otherwise it throws
      // ClassCastException.
      return new DialogCoinWithdrawalBinding((FrameLayout) rootView, btn, close, value, yuan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
