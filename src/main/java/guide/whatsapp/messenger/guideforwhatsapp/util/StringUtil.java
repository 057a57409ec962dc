/*
 * Null counts as empty here, but text made only of spaces does not.
 */
package guide.whatsapp.messenger.guideforwhatsapp.util;

public class StringUtil {
    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
