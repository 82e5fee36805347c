/*
 * Holds fixed string constants for a list of other apps, its JSON config sources and ad unit
 * identifiers; the class has no state or methods, so callers read the fields directly.
 */
package allevel.ihs.com;

public class AppConstants {

    public static final String MORE_APPS = "market://search?q=pub:Example+Publisher";

    /**
     * A default and a backup location are both kept for the same JSON file; nothing in this class
     * chooses between them.
     */
    public static final String JSON_URL_MORE_APPS_DEFAULT = "https://config.example/ihs.json";
    public static final String JSON_URL_MORE_APPS_BACKUP = "https://www.dropbox.com/s/example/ihs.json?dl=1";

    public static final String FB_INTERSTITIAL_ID = "YOUR_FB_INTERSTITIAL_ID";

    public static final String ADMOB_APP_ID = "YOUR_ADMOB_APP_ID";
    public static final String ADMOB_BANNER_ID = "YOUR_ADMOB_BANNER_ID";
    public static final String ADMOB_INTERSTITIAL_ID = "YOUR_ADMOB_INTERSTITIAL_ID";
}
