/*
 * Single access point to the per-domain request groups. Each static method returns the result of
 * that group's instance(), so callers write HttpApi.loan() rather than naming the class. Nothing
 * is cached here; whether repeated calls return the same object is up to each group's instance
 * method.
 */
package com.galvovo.mcc.repository.http;

import com.galvovo.mcc.repository.http.api.App;
import com.galvovo.mcc.repository.http.api.BaiRong;
import com.galvovo.mcc.repository.http.api.Card;
import com.galvovo.mcc.repository.http.api.CreditReport;
import com.galvovo.mcc.repository.http.api.Info;
import com.galvovo.mcc.repository.http.api.InfoCapture;
import com.galvovo.mcc.repository.http.api.Loan;
import com.galvovo.mcc.repository.http.api.Notice;
import com.galvovo.mcc.repository.http.api.Picture;
import com.galvovo.mcc.repository.http.api.User;

/**
 * @Description: 将所有http请求相关的子类放在当前类进行统一管理
 */

public class HttpApi {

    public static App app() {
        return App.instance();
    }

    public static Card card() {
        return Card.instance();
    }

    public static CreditReport creditReport() {
        return CreditReport.instance();
    }

    public static Info info() {
        return Info.instance();
    }

    public static InfoCapture infoCapture() {
        return InfoCapture.instance();
    }

    public static Loan loan() {
        return Loan.instance();
    }

    public static Notice notice() {
        return Notice.instance();
    }

    public static Picture picture() {
        return Picture.instance();
    }

    public static User user() {
        return User.instance();
    }

    public static BaiRong baiRong() {return BaiRong.instance();}

}
