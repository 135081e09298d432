/*
 * Static entry point that returns the shared Product, User and App API instances.
 */
package com.galvovo.dlpt.http.api;

/**
 * 接口的中心点
 *
 */
public class HttpApi {

    /**
     * 产品
     */
    public static Product pro(){

        return Product.instance();

    }
    /**
     * 用户相关
     */
    public static User user(){

        return User.instance();

    }

    public static App app(){

        return App.instance();

    }
}
