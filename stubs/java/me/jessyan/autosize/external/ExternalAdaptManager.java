/* Stand-in for AndroidAutoSize (not served by any registry): only the members this app calls. */
package me.jessyan.autosize.external;

/** Holder for third-party adaptation settings; the app only fetches it. */
public class ExternalAdaptManager {
}
