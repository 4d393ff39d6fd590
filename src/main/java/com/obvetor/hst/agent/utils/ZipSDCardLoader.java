package com.obvetor.hst.agent.utils;

import android.content.Context;

import java.io.File;

import skin.support.load.SkinSDCardLoader;

/**
 * Skin strategy Integer.MAX_VALUE - 1: the skin file is skinName inside the app's own picture
 * folder (Constants.SDCardConstants.getDir), e.g. a downloaded skin package.
 */
public class ZipSDCardLoader extends SkinSDCardLoader {

    public static final int SKIN_LOADER_STRATEGY_ZIP = Integer.MAX_VALUE - 1;

    @Override
    protected String getSkinPath(Context context, String skinName) {
        return new File(Constants.SDCardConstants.getDir(context), skinName).getAbsolutePath();
    }

    @Override
    public int getType() {
        return SKIN_LOADER_STRATEGY_ZIP;
    }
}
