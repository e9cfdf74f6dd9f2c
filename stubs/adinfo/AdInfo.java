// Stands in for the ad SDK's description of a shown ad (adinfo.AdInfo), passed to AdListener.onAdInfo.
package adinfo;

public class AdInfo {
    private final String networkName;
    private final String placementId;
    private final String adCode;
    private final String adType;
    private final String title;

    public AdInfo(String networkName, String placementId, String adCode, String adType, String title) {
        this.networkName = networkName;
        this.placementId = placementId;
        this.adCode = adCode;
        this.adType = adType;
        this.title = title;
    }

    public String getNetworkName() {
        return networkName;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getAdType() {
        return adType;
    }

    public String getTitle() {
        return title;
    }

    /** The stand-in's ads link nowhere. */
    public String getAdUrl() {
        return "";
    }

    public String getDownloadLink() {
        return "";
    }
}
