/*
 * Holds fixed identifiers for analytics and ads, a help-page address and a rate-prompt threshold,
 * all as compile-time constants.
 */
package guide.whatsapp.messenger.guideforwhatsapp.common;

public class AppConfig {
    public static final String UA_ID = "UA-XXXXXXXXX-X";
    public static final String AD_ID_INTERSTITIAL = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    public static final String AD_ID_BANNER = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

    public static final String FAQ_LINK = "https://faq.whatsapp.com/en/android/";

    public static final int TIMES_TO_SHOW_RATE = 3;
}
