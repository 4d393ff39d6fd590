/* Stand-in for Android-skin-support 4.x (not served by any registry): only the members this app calls. */
package skin.support.utils;

/** Debug switch for the skin manager's logging. */
public class Slog {
    public static boolean DEBUG = false;
}
