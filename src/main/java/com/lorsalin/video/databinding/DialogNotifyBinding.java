/*
 * Binds the LinearLayout root of dialog_notify to five children: an ImageView, two TextViews and
 * two nested LinearLayouts. bind checks them in the order anim, close, close2, style1, style2 and
 * stops at the first absent one, so the exception names only that first gap even if later ones are
 * missing too. The inflate overloads differ only in how the root is placed before bind runs.
 */
package com.lorsalin.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yt.vid.eo.R;

/**
 * View binding for the dialog_notify layout: the animated icon and the two alternative styles,
 * each with its close view.
 */
public final class DialogNotifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView anim;

  @NonNull
  public final TextView close;

  @NonNull
  public final TextView close2;

  /**
   * Both style containers are required; a layout that contains only one of them cannot be bound at
   * all.
   */
  @NonNull
  public final LinearLayout style1;

  @NonNull
  public final LinearLayout style2;

  private DialogNotifyBinding(@NonNull LinearLayout rootView, @NonNull ImageView anim,
      @NonNull TextView close, @NonNull TextView close2, @NonNull LinearLayout style1,
      @NonNull LinearLayout style2) {
    this.rootView = rootView;
    this.anim = anim;
    this.close = close;
    this.close2 = close2;
    this.style1 = style1;
    this.style2 = style2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_notify, parent, false);
    // A true attachToParent with a null parent fails here with NullPointerException, before any
    // child lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotifyBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported after the block.
    int id;
    missingId: {
      id = R.id.anim;
      ImageView anim = ViewBindings.findChildViewById(rootView, id);
      if (anim == null) {
        break missingId;
      }

      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.close2;
      TextView close2 = ViewBindings.findChildViewById(rootView, id);
      if (close2 == null) {
        break missingId;
      }

      id = R.id.style1;
      LinearLayout style1 = ViewBindings.findChildViewById(rootView, id);
      if (style1 == null) {
        break missingId;
      }

      id = R.id.style2;
      LinearLayout style2 = ViewBindings.findChildViewById(rootView, id);
      if (style2 == null) {
        break missingId;
      }

      // All five references come from the same root, and the root is cast to LinearLayout; any
      // other root type throws ClassCastException.
      return new DialogNotifyBinding((LinearLayout) rootView, anim, close, close2, style1, style2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
