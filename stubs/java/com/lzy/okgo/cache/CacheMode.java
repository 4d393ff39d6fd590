/* Stand-in for OkGo 3.x (com.lzy.net:okgo, not served by any registry): only the members this app calls. */
package com.lzy.okgo.cache;

/** Cache policy. Only NO_CACHE is used: every request goes to the network. */
public enum CacheMode {
    NO_CACHE
}
