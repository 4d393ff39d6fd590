/*
 * Integer codes for the development (1), testing (2) and production (3) environments.
 */
package com.obvetor.hst.agent.config;

public class EnvType {

    /*
       开发
     */

    public final static int DEVELOP = 1;

     /*
       测试
     */
    public final static int CHECK = 2;


    /*
        生产
     */
    public final static int PRODUCT = 3;

}
