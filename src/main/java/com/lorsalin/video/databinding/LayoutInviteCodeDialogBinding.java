/*
 * Binds the invite-code dialog: two text views and an EditText under a LinearLayout root. inflate
 * builds the tree from layout_invite_code_dialog and delegates to bind, which resolves the three
 * ids in order. Either every field is non-null or bind throws a NullPointerException naming the
 * first missing view.
 */
package com.lorsalin.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yt.vid.eo.R;

/**
 * View binding for the layout_invite_code_dialog layout: the code input and the buttons.
 */
public final class LayoutInviteCodeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView close;

  /**
   * The binding only holds this field; it neither reads nor checks the typed text.
   */
  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView knowBtn;

  private LayoutInviteCodeDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView close,
      @NonNull EditText editText, @NonNull TextView knowBtn) {
    this.rootView = rootView;
    this.close = close;
    this.editText = editText;
    this.knowBtn = knowBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInviteCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInviteCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params; attachToParent true requires a non-null parent because
    // addView is called on it.
    View root = inflater.inflate(R.layout.layout_invite_code_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInviteCodeDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported after the block.
    int id;
    missingId: {
      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.edit_text;
      // Typed as EditText, so a view with this id of another class fails with ClassCastException,
      // not with the missing-view error.
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.know_btn;
      TextView knowBtn = ViewBindings.findChildViewById(rootView, id);
      if (knowBtn == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new LayoutInviteCodeDialogBinding((LinearLayout) rootView, close, editText, knowBtn);
    }
    // id names the lookup that failed; close found but edit_text absent reports R.id.edit_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
