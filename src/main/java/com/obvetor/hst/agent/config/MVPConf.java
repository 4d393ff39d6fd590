/*
 * Shared, reassignable static settings: the names of the preference file and the disk cache
 * directory, and page enter and exit animation ids that start at -1.
 */
package com.obvetor.hst.agent.config;

/**
 * 框架的配置
 */

public class MVPConf {

    /*
         缓存sp文件的名称
      */
    public static String CACHE_SP_NAME = "config";
    public static String CACHE_DISK_DIR = "cache";
    /**
     * 各个页面管理入场、退场动画
     */
    public static int ROUTER_ANIM_ENTER = -1;
    public static int ROUTER_ANIM_EXIT  = -1;
}
