/* Stand-in for BigImageViewPager (cc.shinichi.library, not served by any registry): only the members this app calls. */
package cc.shinichi.library.bean;

/** One image to preview. */
public class ImageInfo {

    private String originUrl;

    public String getOriginUrl() {
        return originUrl;
    }

    public void setOriginUrl(String originUrl) {
        this.originUrl = originUrl;
    }
}
