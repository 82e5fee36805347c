/*
 * Mutable holder for one listed app: a package name, two image URLs and a display name, set
 * together by the constructor and changeable later through setters.
 */
package allevel.ihs.com;

public class AppLinkItem {
    private String packageName;
    private String promoImageURL;
    private String iconImageURL;
    private String applicationName;

    /**
     * Arguments are stored as given, with no null or format checks, so any of the four fields may
     * be null.
     */
    public AppLinkItem(String packageName, String promoImageURL, String iconImageURL, String applicationName) {
        this.packageName = packageName;
        this.promoImageURL = promoImageURL;
        this.iconImageURL = iconImageURL;
        this.applicationName = applicationName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    /**
     * AppLinksAdapter loads this URL into each row's promo image.
     */
    public String getPromoImageURL() {
        return promoImageURL;
    }

    public void setPromoImageURL(String promoImageURL) {
        this.promoImageURL = promoImageURL;
    }

    public String getIconImageURL() {
        return iconImageURL;
    }

    public void setIconImageURL(String iconImageURL) {
        this.iconImageURL = iconImageURL;
    }

    /**
     * AppLinksAdapter shows this value as the row title.
     */
    public String getApplicationName() {
        return applicationName;
    }

    public void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
    }
}
