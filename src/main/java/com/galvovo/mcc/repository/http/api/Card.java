/*
 * Groups the card-related requests: credit lift verification, limits, personal, work and contact
 * details, bank cards, and the verification code for binding a card. Most methods resolve one
 * service key and forward the tag, bean and callback to a single GET or POST. getVerifyCode4Card
 * chains two requests instead. It first fetches a random value, then signs the phone number with
 * it before posting for the code, so the caller's callback sees only the final outcome.
 */
package com.galvovo.mcc.repository.http.api;

import android.text.TextUtils;

import com.galvovo.framework.http.interfaces.HttpResultInterface;
import com.galvovo.framework.http.okhttp.HttpError;
import com.galvovo.mcc.Security.MD5Util;
import com.galvovo.mcc.repository.http.HttpApiBase;
import com.galvovo.mcc.repository.http.param.BaseRequestBean;
import com.galvovo.mcc.repository.http.param.card.AddBankCardRequestBean;
import com.galvovo.mcc.repository.http.param.card.GetBCardPhoneVerifyRequestBean;
import com.galvovo.mcc.repository.http.param.card.GetBankListRequestBean;
import com.galvovo.mcc.repository.http.param.card.GetRelationRequestBean;
import com.galvovo.mcc.repository.http.param.card.LimitRequestBean;
import com.galvovo.mcc.repository.http.param.card.SaveEmergencyContactRequestBean;
import com.galvovo.mcc.repository.http.param.info.LendWorkDetailsRequestBean;
import com.galvovo.mcc.repository.http.param.info.LiftQuotaRequestBean;
import com.galvovo.mcc.repository.http.param.user.RondomResponseBean;
import com.galvovo.utils.ConvertUtil;

public class Card extends HttpApiBase {

    /**
     * Holder class: the single Card is created on the first instance() call, and only once.
     */
    private static final class Helper {
        static final Card instance = new Card();
    }

    private Card() {
    }

    public static Card instance() {
        return Helper.instance;
    }


    /**
     * 获取额度提升验证信息
     *
     * @param requestTag
     * @param bean
     * @param callBack
     */
    public void getVerificationInfo(Object requestTag, LiftQuotaRequestBean bean, HttpResultInterface callBack) {
        String url = getServiceUrl("creditCardGetVerificationInfo");
        getHttp().onGetRequest(requestTag, url, bean, callBack);
    }

    public void getLimitList(Object requestTag, LimitRequestBean bean, HttpResultInterface callBack) {
        String url = getServiceUrl("creditCardGetCardInfo");
        getHttp().onGetRequest(requestTag, url, bean, callBack);
    }

    public void getPersonInfo(Object requestTag, BaseRequestBean bean, HttpResultInterface callBack) {
        String url = getServiceUrl("creditCardGetPersonInfo");
        getHttp().onGetRequest(requestTag, url, bean, callBack);
    }

    public void savePersonDetailInfo(Object requestTag, LendWorkDetailsRequestBean bean, HttpResultInterface callBack) {
        String url = getServiceUrl("creditCardSavePersonInfo");
        getHttp().onPostRequest(requestTag, url, bean, callBack);
    }

    /**
     * Contacts are read here by GET and written by saveContacts through POST.
     */
    public void getContacts(Object requestTag, GetRelationRequestBean bean, HttpResultInterface callBack) {
        String url = getServiceUrl("creditCardGetContacts");
        getHttp().onGetRequest(requestTag, url, bean, callBack);
    }

    public void saveContacts(Object requestTag, SaveEmergencyContactRequestBean bean, HttpResultInterface callBack) {
        String url = getServiceUrl("creditCardSaveContacts");
        getHttp().onPostRequest(requestTag, url, bean, callBack);
    }

    /**
     * Two-step request. It GETs a random value, then posts the caller's bean for the code. The
     * bean is changed in place: its random and sign fields are set before it is sent, so the
     * caller sees those values afterwards.
     */
    public void getVerifyCode4Card(Object callTag, GetBCardPhoneVerifyRequestBean bean, HttpResultInterface callBack) {
        String rondomUrl = getServiceUrl("creditAppRandom");
        // The random request sends a new empty BaseRequestBean, not the caller's bean.
        getHttp().onGetRequest(callTag, rondomUrl, new BaseRequestBean(), new HttpResultInterface() {
            @Override
            public void onFailed(HttpError error) {
                // A failed random request reaches callBack unchanged, and the code request is
                // never sent.
                callBack.onFailed(error);
            }

            @Override
            public void onSuccess(String result) {
                RondomResponseBean rondomResponseBean = ConvertUtil.toObject(result, RondomResponseBean.class);
                // Covers both a null parse result and a missing or empty random value. Either case
                // ends in the local failure below.
                if (rondomResponseBean != null && !TextUtils.isEmpty(rondomResponseBean.getRandom())) {
                    bean.setRandom(rondomResponseBean.getRandom());
                    // The sign is the MD5 of phone, random and a fixed salt joined in that order.
                    // For example, phone 13800000000 and random 5821 hash the string
                    // "138000000005821" followed by the salt. Changing the order or the salt
                    // changes the digest.
                    bean.setSign(MD5Util.getMD5String(bean.getPhone() + rondomResponseBean.getRandom() + "SIGN_SALT_PLACEHOLDER"));
                    String url = getServiceUrl("creditCardGetCode");
                    // Reuses callTag and the caller's callBack, so callBack receives the code
                    // response directly.
                    getHttp().onPostRequest(callTag, url, bean, callBack);
                } else {
                    // Code -100 marks a failure raised here when there was no usable random value,
                    // not an error returned from HTTP.
                    callBack.onFailed(new HttpError(-100, "获取验证码失败,请重试"));
                }
            }
        });
    }

    public void getBankCardInfo(Object requestTag, GetBankListRequestBean bean, HttpResultInterface callBack) {
        String url = getServiceUrl("creditCardBankCardInfo");
        getHttp().onPostRequest(requestTag, url, bean, callBack);
    }

    public void addBankCard(Object requestTag, AddBankCardRequestBean bean, HttpResultInterface callBack) {
        String url = getServiceUrl("creditCardAddBankCard");
        getHttp().onPostRequest(requestTag, url, bean, callBack);
    }

    /**
     * 获取工作信息
     *
     * @param requestTag
     * @param bean
     * @param callBack
     */
    public void getWorkInfo(Object requestTag, BaseRequestBean bean, HttpResultInterface callBack) {
        // Uses onPostRequest even though only the base bean is sent.
        String url = getServiceUrl("creditCardGetWorkInfo");
        getHttp().onPostRequest(requestTag, url, bean, callBack);
    }

    /**
     * 保存工作信息
     *
     * @param requestTag
     * @param bean
     * @param callBack
     */
    public void saveWorkInfo(Object requestTag, LendWorkDetailsRequestBean bean, HttpResultInterface callBack) {
        String url = getServiceUrl("creditCardSaveWorkInfo");
        getHttp().onPostRequest(requestTag, url, bean, callBack);
    }
}
