// Stands in for the ad SDK's load request (adsdk.AdSlot and its Builder).
package adsdk;

public class AdSlot {
    private String slotId;
    private int width;

    public String getSlotId() {
        return slotId;
    }

    /** Width in dp for express (interstitial) ads; 0 when not set. */
    public int getWidth() {
        return width;
    }

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setSlotId(String slotId) {
            slot.slotId = slotId;
            return this;
        }

        public Builder setWidth(int width) {
            slot.width = width;
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
