/*
 * Binds the read block: five ReadTaskView milestones, a Group, two plain Views and a text view
 * under a ConstraintLayout root. It works on its own through inflate and bind. FragmentTaskBinding
 * also binds it as the nested readLayout by calling bind on the included view. bind checks nine
 * ids in order and throws a NullPointerException for the first one missing, so a returned binding
 * has all nine fields set.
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

import com.lorsalin.video.view.ReadTaskView;
import com.yt.vid.eo.R;

/**
 * View binding for the layout_task_read layout: the five read milestones, the progress bar over
 * its track and the link to the read page.
 */
public final class LayoutTaskReadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * read1 to read5 are separate fields, not an array, so code that walks the milestones must name
   * each one.
   */
  @NonNull
  public final ReadTaskView read1;

  @NonNull
  public final ReadTaskView read2;

  @NonNull
  public final ReadTaskView read3;

  @NonNull
  public final ReadTaskView read4;

  @NonNull
  public final ReadTaskView read5;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so toggling it
   * shows or hides them together.
   */
  @NonNull
  public final Group readGroup;

  /**
   * Typed only as View: any view class with this id binds here.
   */
  @NonNull
  public final View readProgress;

  @NonNull
  public final View readProgressBg;

  @NonNull
  public final TextView toReadPage;

  private LayoutTaskReadBinding(@NonNull ConstraintLayout rootView, @NonNull ReadTaskView read1,
      @NonNull ReadTaskView read2, @NonNull ReadTaskView read3, @NonNull ReadTaskView read4,
      @NonNull ReadTaskView read5, @NonNull Group readGroup, @NonNull View readProgress,
      @NonNull View readProgressBg, @NonNull TextView toReadPage) {
    this.rootView = rootView;
    this.read1 = read1;
    this.read2 = read2;
    this.read3 = read3;
    this.read4 = read4;
    this.read5 = read5;
    this.readGroup = readGroup;
    this.readProgress = readProgress;
    this.readProgressBg = readProgressBg;
    this.toReadPage = toReadPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTaskReadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTaskReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params; attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.layout_task_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTaskReadBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported after the block.
    int id;
    missingId: {
      id = R.id.read1;
      // The generic lookup casts to ReadTaskView; a view with this id of another class throws
      // ClassCastException rather than reaching the label.
      ReadTaskView read1 = ViewBindings.findChildViewById(rootView, id);
      if (read1 == null) {
        break missingId;
      }

      id = R.id.read2;
      ReadTaskView read2 = ViewBindings.findChildViewById(rootView, id);
      if (read2 == null) {
        break missingId;
      }

      id = R.id.read3;
      ReadTaskView read3 = ViewBindings.findChildViewById(rootView, id);
      if (read3 == null) {
        break missingId;
      }

      id = R.id.read4;
      ReadTaskView read4 = ViewBindings.findChildViewById(rootView, id);
      if (read4 == null) {
        break missingId;
      }

      id = R.id.read5;
      ReadTaskView read5 = ViewBindings.findChildViewById(rootView, id);
      if (read5 == null) {
        break missingId;
      }

      id = R.id.read_group;
      Group readGroup = ViewBindings.findChildViewById(rootView, id);
      if (readGroup == null) {
        break missingId;
      }

      id = R.id.read_progress;
      // Any View subclass is accepted for read_progress and read_progress_bg, so these lookups
      // fail only when the id is absent.
      View readProgress = ViewBindings.findChildViewById(rootView, id);
      if (readProgress == null) {
        break missingId;
      }

      id = R.id.read_progress_bg;
      View readProgressBg = ViewBindings.findChildViewById(rootView, id);
      if (readProgressBg == null) {
        break missingId;
      }

      id = R.id.to_read_page;
      TextView toReadPage = ViewBindings.findChildViewById(rootView, id);
      if (toReadPage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. When bound from FragmentTaskBinding, that root is the
      // included view itself.
      return new LayoutTaskReadBinding((ConstraintLayout) rootView, read1, read2, read3, read4,
          read5, readGroup, readProgress, readProgressBg, toReadPage);
    }
    // For example, read1 to read4 found and read5 absent leaves id at R.id.read5, which is the
    // name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
