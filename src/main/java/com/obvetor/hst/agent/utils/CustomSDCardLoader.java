package com.obvetor.hst.agent.utils;

import android.content.Context;

import java.io.File;

import skin.support.load.SkinSDCardLoader;
import skin.support.utils.SkinFileUtils;

/**
 * Skin strategy Integer.MAX_VALUE (the one the main screens load with): the skin file is
 * skinName inside the skin folder (SkinFileUtils.getSkinDir), where the screens copy it from the
 * assets.
 */
public class CustomSDCardLoader extends SkinSDCardLoader {

    public static final int SKIN_LOADER_STRATEGY_SDCARD = Integer.MAX_VALUE;

    @Override
    protected String getSkinPath(Context context, String skinName) {
        return new File(SkinFileUtils.getSkinDir(context), skinName).getAbsolutePath();
    }

    @Override
    public int getType() {
        return SKIN_LOADER_STRATEGY_SDCARD;
    }
}
