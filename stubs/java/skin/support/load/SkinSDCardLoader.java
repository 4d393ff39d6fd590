/* Stand-in for Android-skin-support 4.x (not served by any registry): only the members this app calls. */
package skin.support.load;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

import skin.support.SkinCompatManager;

/**
 * Strategy for skins kept as files: a subclass says where the file of a skin name lives and which
 * type number selects it; the skin loads when that file exists.
 */
public abstract class SkinSDCardLoader implements SkinCompatManager.SkinLoaderStrategy {

    protected abstract String getSkinPath(Context context, String skinName);

    @Override
    public abstract int getType();

    @Override
    public String loadSkinInBackground(Context context, String skinName) {
        String path = getSkinPath(context, skinName);
        if (!TextUtils.isEmpty(path) && new File(path).isFile()) {
            return skinName;
        }
        return null;
    }
}
