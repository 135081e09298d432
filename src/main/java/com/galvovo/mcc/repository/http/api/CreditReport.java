/*
 * Holds the two requests of the credit authorization flow. getZmMobileApi posts for the parameters
 * the flow needs, and saveZmMobileResult posts its outcome back to the server. Both use
 * onPostRequest with the caller's tag and callback, on one lazily created shared instance.
 */
package com.galvovo.mcc.repository.http.api;

import com.galvovo.framework.http.interfaces.HttpResultInterface;
import com.galvovo.mcc.repository.http.HttpApiBase;
import com.galvovo.mcc.repository.http.param.credit_report.CreditReportRequestBean;
import com.galvovo.mcc.repository.http.param.credit_report.GetCreditParmRequestBean;

public class CreditReport extends HttpApiBase {

    private static final class Helper {
        static final CreditReport instance = new CreditReport();
    }

    private CreditReport() {
    }

    public static CreditReport instance() {
        return Helper.instance;
    }

    /**
     * 获取芝麻认证参数
     *
     * @param tag
     * @param bean
     * @param callBack
     */
    public void getZmMobileApi(Object tag, GetCreditParmRequestBean bean, HttpResultInterface callBack) {
        String url = getServiceUrl("creditZmMobileApi");
        getHttp().onPostRequest(tag, url, bean, callBack);
    }

    /**
     * 保存芝麻认证结果到服务器
     *
     * @param tag
     * @param bean
     * @param callBack
     */
    public void saveZmMobileResult(Object tag, CreditReportRequestBean bean, HttpResultInterface callBack) {
        // Nothing here requires getZmMobileApi to be called first. The order of the two calls is
        // left to the caller.
        String url = getServiceUrl("creditZmMobileResultSave");
        getHttp().onPostRequest(tag, url, bean, callBack);
    }
}
