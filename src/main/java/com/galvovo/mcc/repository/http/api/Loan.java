/*
 * Collects the loan requests: repayment plans, the my-loan page, repaying, confirming a loan and
 * reading its confirm page, deductible coupons, failed-loan notices, transaction records and loan
 * completion. Each method resolves a service key and forwards the caller's tag, bean and callback
 * to one HTTP call, returning before any response. getMyLoanList is the only GET; the rest post.
 * Nothing here orders the calls, so sequences such as reading the confirm page before confirming
 * are left to the caller.
 */
package com.galvovo.mcc.repository.http.api;

import com.galvovo.framework.http.interfaces.HttpResultInterface;
import com.galvovo.mcc.repository.http.HttpApiBase;
import com.galvovo.mcc.repository.http.param.BaseRequestBean;
import com.galvovo.mcc.repository.http.param.loan.ConfirmFailed;
import com.galvovo.mcc.repository.http.param.loan.ConfirmLoanBean;
import com.galvovo.mcc.repository.http.param.loan.ConfirmLoanRequestBean;
import com.galvovo.mcc.repository.http.param.loan.RepayBean;
import com.galvovo.mcc.repository.http.param.loan.RepaymentRequestBean;
import com.galvovo.mcc.repository.http.param.loan.SelectorRepayRequestBean;
import com.galvovo.mcc.repository.http.param.loan.TransactionRequestBean;
import com.galvovo.mcc.repository.http.param.loan.UseVoucherRequestBean;

public class Loan extends HttpApiBase {

    /**
     * Holder class: the single Loan is created on the first instance() call, and only once.
     */
    private static final class Helper {
        static final Loan instance = new Loan();
    }

    private Loan() {
    }

    public static Loan instance() {
        return Helper.instance;
    }

    /**
     * 获取还款计划列表
     *
     * @param requestTag
     * @param bean
     * @param callBack
     */
    public void getRepaymentList4UserLoan(Object requestTag, SelectorRepayRequestBean bean, HttpResultInterface callBack) {
        String url = getServiceUrl("creditGetUserLoanList");
        getHttp().onPostRequest(requestTag, url, bean, callBack);
    }

    /**
     * 获取我的借款页面数据
     *
     * @param requestTag
     * @param bean
     * @param callBack
     */
    public void getMyLoanList(Object requestTag, RepaymentRequestBean bean, HttpResultInterface callBack) {
        String url = getServiceUrl("creditLoanGetMyLoan");
        // The only GET in this class. The RepaymentRequestBean goes through onGetRequest.
        getHttp().onGetRequest(requestTag, url, bean, callBack);
    }

    /**
     * Shares its service key with doConfirmLoan. The two methods differ only in the bean type they
     * send.
     */
    public void doRepay(Object requestTag, RepayBean bean, HttpResultInterface callBack) {
        String url = getServiceUrl("creditLoanApplyLoan");
        getHttp().onPostRequest(requestTag, url, bean, callBack);
    }

    /**
     * 确认借款
     *
     * @param requestTag
     * @param bean
     * @param callBack
     */
    public void doConfirmLoan(Object requestTag, ConfirmLoanBean bean, HttpResultInterface callBack) {
        String url = getServiceUrl("creditLoanApplyLoan");
        getHttp().onPostRequest(requestTag, url, bean, callBack);
    }

    /**
     * 获取确认借款页面数据
     *
     * @param requestTag
     * @param bean
     * @param callBack
     */
    public void getConfirmLoan(Object requestTag, ConfirmLoanRequestBean bean, HttpResultInterface callBack) {
        // This read of confirm-page data is sent through onPostRequest, not GET.
        String url = getServiceUrl("creditLoanGetConfirmLoanGai");
        getHttp().onPostRequest(requestTag, url, bean, callBack);
    }

    /**
     * 使用抵扣券
     *
     * @param requestTag
     * @param bean
     * @param callBack
     */
    public void useDeductibleCoupon(Object requestTag, UseVoucherRequestBean bean, HttpResultInterface callBack) {
        String url = getServiceUrl("creditCouponDeductible");
        // The caller's UseVoucherRequestBean is posted as given. Nothing here checks it against
        // the current loan.
        getHttp().onPostRequest(requestTag, url, bean, callBack);
    }

    /**
     * 上次放款失败提示需求
     *
     * @param requestTag
     * @param bean
     * @param callBack
     */
    public void confirmFailedLoan(Object requestTag, ConfirmFailed bean, HttpResultInterface callBack) {
        String url = getServiceUrl("creditLoanConfirmFailedLoan");
        getHttp().onPostRequest(requestTag, url, bean, callBack);
    }

    /**
     * 获取交易明细列表
     *
     * @param requestTag
     * @param bean
     * @param callBack
     */
    public void getMyLoanOrders(Object requestTag, TransactionRequestBean bean, HttpResultInterface callBack) {
        String url = getServiceUrl("creditLoanGetMyOrders");
        getHttp().onPostRequest(requestTag, url, bean, callBack);
    }

    /**
     * Posts only the shared base bean, with no loan-specific fields.
     */
    public void getMyLoanSuccess(Object requestTag, BaseRequestBean bean, HttpResultInterface callBack) {
        String url = getServiceUrl("creditLoanAchieveLoan");
        getHttp().onPostRequest(requestTag, url, bean, callBack);
    }

}
