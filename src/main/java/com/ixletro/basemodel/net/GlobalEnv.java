/*
 * Keeps the current environment as one of the four ENV_ codes in a static field. The field starts
 * at 0 (ENV_DEVELOPMENT), and setEnvModel stores any int without checking it.
 */
package com.ixletro.basemodel.net;

/**
 * 记录全局各种环境变量
 */
public class GlobalEnv {
    public static final int ENV_DEVELOPMENT = 0;
    public static final int ENV_TEST = 1;
    public static final int ENV_PREPARE = 2;
    public static final int ENV_RELEASE = 3;

    private static int mEnvModel;

    public static void init() {

    }

    public static int getEnvModel() {
        return mEnvModel;
    }

    public static void setEnvModel(int envModel) {
        mEnvModel = envModel;
    }
}
