/*
 * Sends user-info requests: credit lift prompts, the last inviter, invite SMS, personal base info,
 * feedback, uploaded contents and location. Every method resolves a service key and forwards the
 * tag, bean and callback to one HTTP call. getInviteLast is the only GET; the rest POST.
 * getUserCreditTop is overloaded on bean type, and both versions hit the same endpoint.
 */
package com.galvovo.mcc.repository.http.api;

import com.galvovo.framework.http.interfaces.HttpResultInterface;
import com.galvovo.mcc.repository.http.HttpApiBase;
import com.galvovo.mcc.repository.http.param.BaseRequestBean;
import com.galvovo.mcc.repository.http.param.info.FeedBackBean;
import com.galvovo.mcc.repository.http.param.info.GetCardListRequestBean;
import com.galvovo.mcc.repository.http.param.info.LendWorkDetailsRequestBean;
import com.galvovo.mcc.repository.http.param.info.LiftQuotaRequestBean;
import com.galvovo.mcc.repository.http.param.info.SendInviteSMSRequestBean;
import com.galvovo.mcc.repository.http.param.info.UpdateInfoRequestBean;
import com.galvovo.mcc.repository.http.param.info.UploadLocationRequestBean;

public class Info extends HttpApiBase {

    /**
     * Holder class: the single Info is created on the first instance() call, and only once.
     */
    private static final class Helper {
        static final Info instance = new Info();
    }

    private Info() {
    }

    public static Info instance() {
        return Helper.instance;
    }

    /**
     * 获取首页提升额度提醒弹窗及位置
     *
     * @param requestTag
     * @param bean
     * @param callBack
     */
    public void getAppActiveShowTop(Object requestTag, LiftQuotaRequestBean bean, HttpResultInterface callBack) {
        String url = getServiceUrl("creditAppActiveShow");
        getHttp().onPostRequest(requestTag, url, bean, callBack);
    }

    /**
     * 获取最后一个邀请人
     *
     * @param requestTag
     * @param bean
     * @param callBack
     */
    public void getInviteLast(Object requestTag, BaseRequestBean bean, HttpResultInterface callBack) {
        // The only GET in this class. It sends the shared base bean with no extra fields.
        String url = getServiceUrl("creditCreditGetInviteLast");
        getHttp().onGetRequest(requestTag, url, bean, callBack);
    }

    /**
     * 发送邀请短信
     *
     * @param requestTag
     * @param bean
     * @param callBack
     */
    public void sendInviteSms(Object requestTag, SendInviteSMSRequestBean bean, HttpResultInterface callBack) {
        String url = getServiceUrl("creditSendInviteSms");
        getHttp().onPostRequest(requestTag, url, bean, callBack);
    }

    /**
     * Takes the same LendWorkDetailsRequestBean as Card.savePersonDetailInfo but posts it under a
     * different service key.
     */
    public void savePersonBaseInfo(Object requestTag, LendWorkDetailsRequestBean bean, HttpResultInterface callBack) {
        String url = getServiceUrl("creditInfoSavePersonInfo");
        getHttp().onPostRequest(requestTag, url, bean, callBack);
    }

    /**
     * 意见反馈
     *
     * @param requestTag
     * @param bean
     * @param callBack
     */
    public void sendFeedback(Object requestTag, FeedBackBean bean, HttpResultInterface callBack) {
        String url = getServiceUrl("creditInfoFeedback");
        getHttp().onPostRequest(requestTag, url, bean, callBack);
    }

    /**
     * The caller fills the UpdateInfoRequestBean before the call. Nothing here checks or changes
     * it.
     */
    public void uploadContents(Object requestTag, UpdateInfoRequestBean bean, HttpResultInterface callBack) {
        String url = getServiceUrl("creditInfoUploadContents");
        getHttp().onPostRequest(requestTag, url, bean, callBack);
    }

    /**
     * Location is posted as given in the bean. Any sampling or throttling is left to the caller.
     */
    public void uploadLocation(Object requestTag, UploadLocationRequestBean bean, HttpResultInterface callBack) {
        String url = getServiceUrl("creditInfoUploadLocation");
        getHttp().onPostRequest(requestTag, url, bean, callBack);
    }

    /**
     * 获取提额页面是否显示及文案
     *
     * @param requestTag
     * @param bean
     * @param callBack
     */
    public void getUserCreditTop(Object requestTag, LiftQuotaRequestBean bean, HttpResultInterface callBack) {
        String url = getServiceUrl("creditAppUserCreditTop");
        getHttp().onPostRequest(requestTag, url, bean, callBack);
    }

    /**
     * Java picks the overload at compile time from the static type of bean. A
     * GetCardListRequestBean argument selects this one, and a LiftQuotaRequestBean selects the one
     * above. Both post to the same endpoint.
     */
    public void getUserCreditTop(Object requestTag, GetCardListRequestBean bean, HttpResultInterface callBack) {
        String url = getServiceUrl("creditAppUserCreditTop");
        getHttp().onPostRequest(requestTag, url, bean, callBack);
    }
}
