/*
 * Holds fixed web addresses as constants; SplashActivity opens the agreement and policy ones
 * through an ACTION_VIEW intent from its consent text.
 */
package com.pellemex.bwz;

public class Constant {

    /**
     * 绿色反馈地址
     */
    public static final String GREEN_FEEDBACK_URL = "https://support.qq.com/products/YOUR_PRODUCT_ID";
    /**
     * 服务协议
     */
    public static final String USER_AGREEMENT_URL = "http://game.example/app/service.html";
    /**
     * 隐私政策
     */
    public static final String USER_POLICY_URL = "http://game.example/app/privacy.html";
}
