/*
 * Gathers notice and red packet requests: coupon and packet lists, pop-up boxes, the start pop ad,
 * red packet updates, and invite red packet counts and lists. Each method resolves a service key
 * and forwards the tag, bean and callback to one GET or POST. Only getMyPacketSlow and getMyPacket
 * check the resolved URL. They return silently when it is blank, so for those two the callback may
 * never fire.
 */
package com.galvovo.mcc.repository.http.api;

import com.galvovo.framework.http.interfaces.HttpResultInterface;
import com.galvovo.mcc.repository.http.HttpApiBase;
import com.galvovo.mcc.repository.http.param.BaseRequestBean;
import com.galvovo.mcc.repository.http.param.notice.UpdateRedPackageRequestBean;
import com.galvovo.utils.StringUtil;

public class Notice extends HttpApiBase {

    /**
     * Holder class: the single Notice is created on the first instance() call, and only once.
     */
    private static final class Helper {
        static final Notice instance = new Notice();
    }

    private Notice() {
    }

    public static Notice instance() {
        return Helper.instance;
    }

    /**
     * 获取优惠券列表
     *
     * @param requestTag
     * @param bean
     * @param callBack
     */
    public void getMyPacketSlow(Object requestTag, BaseRequestBean bean, HttpResultInterface callBack) {
        String url = getServiceUrl("creditMyCouponList");
        // A blank URL ends the call with no request and no callback. Callers must not wait on
        // callBack to be invoked here.
        if (StringUtil.isBlank(url)) {
            return;
        }
        getHttp().onGetRequest(requestTag, url, bean, callBack);
    }

    public void updateRedPacketInfo(Object requestTag, UpdateRedPackageRequestBean bean, HttpResultInterface callBack) {
        String url = getServiceUrl("creditUpdateRedPacket");
        getHttp().onPostRequest(requestTag, url, bean, callBack);
    }

    /**
     * 获取弹框列表
     *
     * @param requestTag
     * @param bean
     * @param callBack
     */
    public void getPopboxList(Object requestTag, BaseRequestBean bean, HttpResultInterface callBack) {
        String url = getServiceUrl("creditNoticePopList");
        getHttp().onGetRequest(requestTag, url, bean, callBack);
    }

    /**
     * Posts to the noticePopBox key. getPopboxList instead uses GET on a different key, so the two
     * similar names cover two separate endpoints.
     */
    public void getPopBox(Object requestTag, BaseRequestBean bean, HttpResultInterface callBack) {
        String url = getServiceUrl("noticePopBox");
        getHttp().onPostRequest(requestTag, url, bean, callBack);
    }


    /**
     * 获取红包列表
     *
     * @param requestTag
     * @param bean
     * @param callBack
     */
    public void getMyPacket(Object requestTag, BaseRequestBean bean, HttpResultInterface callBack) {
        String url = getServiceUrl("creditMyPacket");
        // Same blank-URL guard as getMyPacketSlow. On a blank URL, callBack is never invoked.
        if (StringUtil.isBlank(url)) {
            return;
        }
        getHttp().onGetRequest(requestTag, url, bean, callBack);
    }


    /**
     * 启动弹窗
     *
     * @param requestTag
     * @param bean
     * @param callBack
     */
    public void getStartPopAd(Object requestTag, BaseRequestBean bean, HttpResultInterface callBack) {
        String url = getServiceUrl("creditNoticeStartPop");
        getHttp().onPostRequest(requestTag, url, bean, callBack);
    }


    /**
     * This and the three invite red packet reads below all GET with the base bean and differ only
     * in service key.
     */
    public void getRedPackCount(Object requestTag, BaseRequestBean bean, HttpResultInterface callBack) {
        String url = getServiceUrl("userInviteRedPackCount");
        getHttp().onGetRequest(requestTag, url, bean, callBack);
    }

    public void getRedPackCountList(Object requestTag, BaseRequestBean bean, HttpResultInterface callBack) {
        String url = getServiceUrl("userInviteRedPackList");
        getHttp().onGetRequest(requestTag, url, bean, callBack);

    }

    public void getRedPackCountMoneyList(Object requestTag, BaseRequestBean bean, HttpResultInterface callBack) {
        String url = getServiceUrl("userInviteRedPackPopMoneyList");
        getHttp().onGetRequest(requestTag, url, bean, callBack);
    }

    public void getRedPackPopMoney(Object requestTag, BaseRequestBean bean, HttpResultInterface callBack) {
        String url = getServiceUrl("userInviteRedPackPopMoney");
        getHttp().onGetRequest(requestTag, url, bean, callBack);
    }
}
