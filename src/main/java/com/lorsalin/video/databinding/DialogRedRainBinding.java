/*
 * Binds the LinearLayout root of dialog_red_rain to a LottieAnimationView and two TextViews. Each
 * inflate overload produces the root view and passes it to bind, which fetches the three children
 * by id in order and builds the immutable binding only when all of them are present.
 */
package com.lorsalin.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.yt.vid.eo.R;

/**
 * View binding for the dialog_red_rain layout: the countdown animation, a close view and the get-
 * now button.
 */
public final class DialogRedRainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the Lottie view class itself, so callers can drive its animation directly without
   * casting.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView close;

  @NonNull
  public final TextView nowGetRed;

  private DialogRedRainBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull TextView close,
      @NonNull TextView nowGetRed) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.close = close;
    this.nowGetRed = nowGetRed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedRainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedRainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters at this point; the root is
    // added to it in the next step, and only if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_red_rain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedRainBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported after the block.
    int id;
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.now_get_red;
      TextView nowGetRed = ViewBindings.findChildViewById(rootView, id);
      if (nowGetRed == null) {
        break missingId;
      }

      return new DialogRedRainBinding((LinearLayout) rootView, animationView, close, nowGetRed);
    }
    // Reached only through a break, so id still holds the value of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
