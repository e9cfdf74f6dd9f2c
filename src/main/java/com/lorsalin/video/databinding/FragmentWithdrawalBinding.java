/*
 * Holds direct references to 47 child views of the fragment_withdrawal layout plus its root, so
 * callers reach them as fields instead of repeated lookups. A caller either inflates the layout
 * through one of the inflate methods or hands an already inflated root to bind, and both paths end
 * in bind. bind looks up each child id in a fixed order and throws on the first one absent. Only
 * when every lookup succeeds does the private constructor run, storing the root and children in
 * final fields that never change afterward.
 */
package com.lorsalin.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.yt.vid.eo.R;

/**
 * Keeping a binding reachable keeps its whole view tree reachable too, because every field points
 * into that tree.
 */
public final class FragmentWithdrawalBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same view bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aliPayAccount;

  @NonNull
  public final AppCompatRadioButton aliPayChooseBtn;

  @NonNull
  public final ImageView aliPayIcon;

  @NonNull
  public final ConstraintLayout aliPayLayout;

  @NonNull
  public final TextView aliPayText;

  /**
   * A constraint Group is a helper rather than a drawn widget; changing its visibility applies
   * that visibility to the views it references in the layout.
   */
  @NonNull
  public final Group allTxGroup;

  @NonNull
  public final TextView allTxRatio;

  @NonNull
  public final TextView allTxTip;

  @NonNull
  public final TextView allTxValue;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final ImageView coinBackground;

  @NonNull
  public final ImageView coinIcon;

  @NonNull
  public final ConstraintLayout coinLayout;

  /**
   * No adapter is attached here, nor to redRecyclerView; whatever these lists show depends on what
   * the caller sets after binding.
   */
  @NonNull
  public final RecyclerView coinRecyclerView;

  @NonNull
  public final TextView coinTip;

  @NonNull
  public final TextView coinValue;

  @NonNull
  public final TextView coinYuan;

  @NonNull
  public final MaterialButton getMoreCoin;

  @NonNull
  public final MaterialButton getMoreRed;

  @NonNull
  public final TextView id;

  /**
   * A Barrier takes its position from the views it references; it is held here like any other
   * child and must exist in the layout for bind to succeed.
   */
  @NonNull
  public final Barrier itemBarrier;

  @NonNull
  public final TextView level;

  @NonNull
  public final AppCompatTextView qq;

  @NonNull
  public final ImageView redBagBackground;

  @NonNull
  public final ConstraintLayout redBagCondition;

  @NonNull
  public final TextView redBagConditionDesc;

  @NonNull
  public final TextView redBagConditionTitle;

  @NonNull
  public final ProgressBar redBagProgress;

  @NonNull
  public final TextView redBagProgressValue;

  @NonNull
  public final TextView redBagTip;

  @NonNull
  public final ImageView redIcon;

  @NonNull
  public final ConstraintLayout redLayout;

  @NonNull
  public final RecyclerView redRecyclerView;

  @NonNull
  public final TextView redValue;

  @NonNull
  public final TextView rule;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView setting;

  /**
   * Space draws nothing and only takes up room in the layout, yet bind still requires it to be
   * present.
   */
  @NonNull
  public final Space space3;

  @NonNull
  public final ImageView weChatIcon;

  @NonNull
  public final TextView wechatAccount;

  @NonNull
  public final AppCompatRadioButton wechatChooseBtn;

  @NonNull
  public final ConstraintLayout wechatLayout;

  @NonNull
  public final TextView wechatNameLabel;

  @NonNull
  public final TextView withdrawalCoin;

  @NonNull
  public final TextView withdrawalCoinDesc;

  @NonNull
  public final TextView withdrawalRecord;

  @NonNull
  public final TextView withdrawalRed;

  /**
   * Private so that a binding can only come from bind, which has already checked every argument
   * for null before calling it.
   */
  private FragmentWithdrawalBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aliPayAccount, @NonNull AppCompatRadioButton aliPayChooseBtn,
      @NonNull ImageView aliPayIcon, @NonNull ConstraintLayout aliPayLayout,
      @NonNull TextView aliPayText, @NonNull Group allTxGroup, @NonNull TextView allTxRatio,
      @NonNull TextView allTxTip, @NonNull TextView allTxValue, @NonNull ShapeableImageView avatar,
      @NonNull ImageView coinBackground, @NonNull ImageView coinIcon,
      @NonNull ConstraintLayout coinLayout, @NonNull RecyclerView coinRecyclerView,
      @NonNull TextView coinTip, @NonNull TextView coinValue, @NonNull TextView coinYuan,
      @NonNull MaterialButton getMoreCoin, @NonNull MaterialButton getMoreRed, @NonNull TextView id,
      @NonNull Barrier itemBarrier, @NonNull TextView level, @NonNull AppCompatTextView qq,
      @NonNull ImageView redBagBackground, @NonNull ConstraintLayout redBagCondition,
      @NonNull TextView redBagConditionDesc, @NonNull TextView redBagConditionTitle,
      @NonNull ProgressBar redBagProgress, @NonNull TextView redBagProgressValue,
      @NonNull TextView redBagTip, @NonNull ImageView redIcon, @NonNull ConstraintLayout redLayout,
      @NonNull RecyclerView redRecyclerView, @NonNull TextView redValue, @NonNull TextView rule,
      @NonNull NestedScrollView scrollView, @NonNull TextView setting, @NonNull Space space3,
      @NonNull ImageView weChatIcon, @NonNull TextView wechatAccount,
      @NonNull AppCompatRadioButton wechatChooseBtn, @NonNull ConstraintLayout wechatLayout,
      @NonNull TextView wechatNameLabel, @NonNull TextView withdrawalCoin,
      @NonNull TextView withdrawalCoinDesc, @NonNull TextView withdrawalRecord,
      @NonNull TextView withdrawalRed) {
    // Each argument is stored unchanged with no further checks, since bind has already rejected
    // nulls.
    this.rootView = rootView;
    this.aliPayAccount = aliPayAccount;
    this.aliPayChooseBtn = aliPayChooseBtn;
    this.aliPayIcon = aliPayIcon;
    this.aliPayLayout = aliPayLayout;
    this.aliPayText = aliPayText;
    this.allTxGroup = allTxGroup;
    this.allTxRatio = allTxRatio;
    this.allTxTip = allTxTip;
    this.allTxValue = allTxValue;
    this.avatar = avatar;
    this.coinBackground = coinBackground;
    this.coinIcon = coinIcon;
    this.coinLayout = coinLayout;
    this.coinRecyclerView = coinRecyclerView;
    this.coinTip = coinTip;
    this.coinValue = coinValue;
    this.coinYuan = coinYuan;
    this.getMoreCoin = getMoreCoin;
    this.getMoreRed = getMoreRed;
    this.id = id;
    this.itemBarrier = itemBarrier;
    this.level = level;
    this.qq = qq;
    this.redBagBackground = redBagBackground;
    this.redBagCondition = redBagCondition;
    this.redBagConditionDesc = redBagConditionDesc;
    this.redBagConditionTitle = redBagConditionTitle;
    this.redBagProgress = redBagProgress;
    this.redBagProgressValue = redBagProgressValue;
    this.redBagTip = redBagTip;
    this.redIcon = redIcon;
    this.redLayout = redLayout;
    this.redRecyclerView = redRecyclerView;
    this.redValue = redValue;
    this.rule = rule;
    this.scrollView = scrollView;
    this.setting = setting;
    this.space3 = space3;
    this.weChatIcon = weChatIcon;
    this.wechatAccount = wechatAccount;
    this.wechatChooseBtn = wechatChooseBtn;
    this.wechatLayout = wechatLayout;
    this.wechatNameLabel = wechatNameLabel;
    this.withdrawalCoin = withdrawalCoin;
    this.withdrawalCoinDesc = withdrawalCoinDesc;
    this.withdrawalRecord = withdrawalRecord;
    this.withdrawalRed = withdrawalRed;
  }

  /**
   * Returns the view bind was given, typed as ConstraintLayout, which meets the ViewBinding
   * contract of returning the root of the bound tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters on the layout's root that need a parent to resolve are not
    // applied, and the result is a detached view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so LayoutInflater returns the layout's own root
    // rather than the parent; a non-null parent still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.fragment_withdrawal, parent, false);
    // Attaching is done by hand afterward; passing attachToParent true with a null parent fails
    // with a NullPointerException on the next line.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to the parent before bind runs, so if a view turns out to be missing, the
    // exception is thrown while the parent already holds the new root.
    return bind(root);
  }

  /**
   * Accepts any view whose tree matches this layout, whether inflated here or elsewhere. Each
   * lookup uses ViewBindings.findChildViewById, which searches below rootView and returns null
   * when the id is absent. The typed local then forces a cast, so a view with the right id but
   * another class throws ClassCastException instead of breaking out.
   */
  @NonNull
  public static FragmentWithdrawalBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported after the block.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it, skipping
    // the constructor; normal flow never leaves the block without returning.
    missingId: {
      // id is reassigned before each lookup so that, after a break, it still names the view that
      // was not found. For example, if the first two views exist but ali_pay_icon does not, id
      // holds R.id.ali_pay_icon when the block exits.
      id = R.id.ali_pay_account;
      TextView aliPayAccount = ViewBindings.findChildViewById(rootView, id);
      if (aliPayAccount == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of the id names, and that order decides which view gets
      // reported when several are absent at once.
      id = R.id.ali_pay_choose_btn;
      AppCompatRadioButton aliPayChooseBtn = ViewBindings.findChildViewById(rootView, id);
      if (aliPayChooseBtn == null) {
        break missingId;
      }

      id = R.id.ali_pay_icon;
      ImageView aliPayIcon = ViewBindings.findChildViewById(rootView, id);
      if (aliPayIcon == null) {
        break missingId;
      }

      id = R.id.ali_pay_layout;
      ConstraintLayout aliPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (aliPayLayout == null) {
        break missingId;
      }

      id = R.id.ali_pay_text;
      TextView aliPayText = ViewBindings.findChildViewById(rootView, id);
      if (aliPayText == null) {
        break missingId;
      }

      // Helper views such as this Group and the Barrier further down are looked up the same way as
      // drawn widgets and are just as required.
      id = R.id.all_tx_group;
      Group allTxGroup = ViewBindings.findChildViewById(rootView, id);
      if (allTxGroup == null) {
        break missingId;
      }

      id = R.id.all_tx_ratio;
      TextView allTxRatio = ViewBindings.findChildViewById(rootView, id);
      if (allTxRatio == null) {
        break missingId;
      }

      id = R.id.all_tx_tip;
      TextView allTxTip = ViewBindings.findChildViewById(rootView, id);
      if (allTxTip == null) {
        break missingId;
      }

      id = R.id.all_tx_value;
      TextView allTxValue = ViewBindings.findChildViewById(rootView, id);
      if (allTxValue == null) {
        break missingId;
      }

      id = R.id.avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.coin_background;
      ImageView coinBackground = ViewBindings.findChildViewById(rootView, id);
      if (coinBackground == null) {
        break missingId;
      }

      id = R.id.coin_icon;
      ImageView coinIcon = ViewBindings.findChildViewById(rootView, id);
      if (coinIcon == null) {
        break missingId;
      }

      id = R.id.coin_layout;
      ConstraintLayout coinLayout = ViewBindings.findChildViewById(rootView, id);
      if (coinLayout == null) {
        break missingId;
      }

      id = R.id.coin_recycler_view;
      RecyclerView coinRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (coinRecyclerView == null) {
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

      id = R.id.coin_yuan;
      TextView coinYuan = ViewBindings.findChildViewById(rootView, id);
      if (coinYuan == null) {
        break missingId;
      }

      id = R.id.get_more_coin;
      MaterialButton getMoreCoin = ViewBindings.findChildViewById(rootView, id);
      if (getMoreCoin == null) {
        break missingId;
      }

      id = R.id.get_more_red;
      MaterialButton getMoreRed = ViewBindings.findChildViewById(rootView, id);
      if (getMoreRed == null) {
        break missingId;
      }

      // The local is named id_ because id already holds the resource id being looked up; the
      // binding field keeps the name id.
      id = R.id.id;
      TextView id_ = ViewBindings.findChildViewById(rootView, id);
      if (id_ == null) {
        break missingId;
      }

      id = R.id.item_barrier;
      Barrier itemBarrier = ViewBindings.findChildViewById(rootView, id);
      if (itemBarrier == null) {
        break missingId;
      }

      id = R.id.level;
      TextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.qq;
      AppCompatTextView qq = ViewBindings.findChildViewById(rootView, id);
      if (qq == null) {
        break missingId;
      }

      id = R.id.red_bag_background;
      ImageView redBagBackground = ViewBindings.findChildViewById(rootView, id);
      if (redBagBackground == null) {
        break missingId;
      }

      id = R.id.red_bag_condition;
      ConstraintLayout redBagCondition = ViewBindings.findChildViewById(rootView, id);
      if (redBagCondition == null) {
        break missingId;
      }

      id = R.id.red_bag_condition_desc;
      TextView redBagConditionDesc = ViewBindings.findChildViewById(rootView, id);
      if (redBagConditionDesc == null) {
        break missingId;
      }

      id = R.id.red_bag_condition_title;
      TextView redBagConditionTitle = ViewBindings.findChildViewById(rootView, id);
      if (redBagConditionTitle == null) {
        break missingId;
      }

      id = R.id.red_bag_progress;
      ProgressBar redBagProgress = ViewBindings.findChildViewById(rootView, id);
      if (redBagProgress == null) {
        break missingId;
      }

      id = R.id.red_bag_progress_value;
      TextView redBagProgressValue = ViewBindings.findChildViewById(rootView, id);
      if (redBagProgressValue == null) {
        break missingId;
      }

      id = R.id.red_bag_tip;
      TextView redBagTip = ViewBindings.findChildViewById(rootView, id);
      if (redBagTip == null) {
        break missingId;
      }

      id = R.id.red_icon;
      ImageView redIcon = ViewBindings.findChildViewById(rootView, id);
      if (redIcon == null) {
        break missingId;
      }

      id = R.id.red_layout;
      ConstraintLayout redLayout = ViewBindings.findChildViewById(rootView, id);
      if (redLayout == null) {
        break missingId;
      }

      id = R.id.red_recycler_view;
      RecyclerView redRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (redRecyclerView == null) {
        break missingId;
      }

      id = R.id.red_value;
      TextView redValue = ViewBindings.findChildViewById(rootView, id);
      if (redValue == null) {
        break missingId;
      }

      id = R.id.rule;
      TextView rule = ViewBindings.findChildViewById(rootView, id);
      if (rule == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.setting;
      TextView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.space3;
      Space space3 = ViewBindings.findChildViewById(rootView, id);
      if (space3 == null) {
        break missingId;
      }

      id = R.id.we_chat_icon;
      ImageView weChatIcon = ViewBindings.findChildViewById(rootView, id);
      if (weChatIcon == null) {
        break missingId;
      }

      id = R.id.wechat_account;
      TextView wechatAccount = ViewBindings.findChildViewById(rootView, id);
      if (wechatAccount == null) {
        break missingId;
      }

      id = R.id.wechat_choose_btn;
      AppCompatRadioButton wechatChooseBtn = ViewBindings.findChildViewById(rootView, id);
      if (wechatChooseBtn == null) {
        break missingId;
      }

      id = R.id.wechat_layout;
      ConstraintLayout wechatLayout = ViewBindings.findChildViewById(rootView, id);
      if (wechatLayout == null) {
        break missingId;
      }

      id = R.id.wechat_name_label;
      TextView wechatNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (wechatNameLabel == null) {
        break missingId;
      }

      id = R.id.withdrawal_coin;
      TextView withdrawalCoin = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalCoin == null) {
        break missingId;
      }

      id = R.id.withdrawal_coin_desc;
      TextView withdrawalCoinDesc = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalCoinDesc == null) {
        break missingId;
      }

      id = R.id.withdrawal_record;
      TextView withdrawalRecord = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalRecord == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all 47 children were found.
      id = R.id.withdrawal_red;
      TextView withdrawalRed = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalRed == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeded, so a root that is not a ConstraintLayout
      // throws ClassCastException here rather than the missing-view error.
      return new FragmentWithdrawalBinding((ConstraintLayout) rootView, aliPayAccount,
          aliPayChooseBtn, aliPayIcon, aliPayLayout, aliPayText, allTxGroup, allTxRatio, allTxTip,
          allTxValue, avatar, coinBackground, coinIcon, coinLayout, coinRecyclerView, coinTip,
          coinValue, coinYuan, getMoreCoin, getMoreRed, id_, itemBarrier, level, qq,
          redBagBackground, redBagCondition, redBagConditionDesc, redBagConditionTitle,
          redBagProgress, redBagProgressValue, redBagTip, redIcon, redLayout, redRecyclerView,
          redValue, rule, scrollView, setting, space3, weChatIcon, wechatAccount, wechatChooseBtn,
          wechatLayout, wechatNameLabel, withdrawalCoin, withdrawalCoinDesc, withdrawalRecord,
          withdrawalRed);
    }
    // getResourceName turns the numeric id into its package:type/entry form, giving a message such
    // as Missing required view with ID: <package>:id/ali_pay_icon; it throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so a caller catching other exception types
    // will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
