/*
 * Copies a RedItemDto into a mutable item for the mine tab. The public fields can be changed
 * freely, while of the private fields only kind and label have setters; the other private fields
 * are read through accessors.
 */
package bean;

import model.RedItemDto;

/**
 * A withdrawal item as the mine tab shows it; amounts in cents.
 */
public class WithdrawalItem {

    public String code;
    public long amount;
    public int leftTime;
    public boolean isSelected;
    public boolean isAvailable;
    public long requiredBalance;
    public int loginDays;
    public int requiredLoginDays;
    public int level;
    public int requiredLevel;
    /**
     * fromDto does not copy rank, so it stays 0 until something sets it.
     */
    public int rank;
    private int kind;
    private int label;
    private boolean needAd;
    private int adCount;
    private int signDays;
    private double progress;

    /**
     * dto must not be null. Only primitives and the code string are copied, so later changes to
     * the item leave the dto untouched.
     */
    public static WithdrawalItem fromDto(RedItemDto dto) {
        WithdrawalItem item = new WithdrawalItem();
        item.code = dto.code;
        item.amount = dto.amount;
        item.leftTime = dto.leftTime;
        item.isSelected = dto.selected;
        item.isAvailable = dto.available;
        item.requiredBalance = dto.requiredBalance;
        item.loginDays = dto.loginDays;
        item.requiredLoginDays = dto.requiredLoginDays;
        item.level = dto.level;
        item.requiredLevel = dto.requiredLevel;
        item.kind = dto.kind;
        item.label = dto.label;
        item.needAd = dto.needAd;
        item.adCount = dto.adCount;
        item.signDays = dto.signDays;
        item.progress = dto.progress;
        return item;
    }

    /** 1 red bag, 2 coin, 3 the current red-bag item. */
    public int getKind() {
        return kind;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public int getLabel() {
        return label;
    }

    public void setLabel(int label) {
        this.label = label;
    }

    /**
     * True only for kind 2; kind 1 and kind 3 both count as not coin.
     */
    public boolean isCoinItem() {
        return kind == 2;
    }

    public boolean needsAd() {
        return needAd;
    }

    /** Reward videos to watch first; 0 for none. */
    public int adWatchCount() {
        return adCount;
    }

    /** Sign-in days needed first; 0 for none. */
    public int signInCount() {
        return signDays;
    }

    /**
     * Returned as copied from the dto; no range is enforced here.
     */
    public double progress() {
        return progress;
    }
}
