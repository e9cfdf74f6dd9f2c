/*
 * Wraps a FrameLayout root inflated from dialog_invite_reward and holds direct references to its
 * four TextView children, so callers read them as fields instead of looking them up by id. Both
 * inflate overloads end in bind, which resolves every child once and either returns a fully
 * populated instance or throws, so a half-filled binding never exists.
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
 * View binding for the dialog_invite_reward layout: the reward value, its yuan estimate and the
 * buttons.
 */
public final class DialogInviteRewardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView close;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final TextView value;

  @NonNull
  public final TextView yuan;

  /**
   * Private so that instances come only from bind, which has already found every argument in the
   * root's view tree.
   */
  private DialogInviteRewardBinding(@NonNull FrameLayout rootView, @NonNull TextView close,
      @NonNull TextView okBtn, @NonNull TextView value, @NonNull TextView yuan) {
    this.rootView = rootView;
    this.close = close;
    this.okBtn = okBtn;
    this.value = value;
    this.yuan = yuan;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attachToParent is true, so the parent only supplies layout
    // parameters here and the returned view is the inflated root itself, which is what bind needs;
    // attaching happens below, and a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_invite_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteRewardBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported after the block.
    int id;
    missingId: {
      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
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

      // The cast assumes the layout's top view is a FrameLayout; any other root type throws
      // ClassCastException here, after all four lookups succeeded.
      return new DialogInviteRewardBinding((FrameLayout) rootView, close, okBtn, value, yuan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
