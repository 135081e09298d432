/*
 * Collects the app's service addresses and keys as public static final strings, so code reads them
 * straight off the class without an instance. Five constants are full config endpoint addresses,
 * one per environment, and three are custom-scheme links. The rest are short endpoint keys for
 * user, bank card, loan, upload, notice, red packet and device services. They hold no host or
 * path, so they can only be requested once joined to a base address or resolved to one.
 */
package com.galvovo.mcc.util;

import com.galvovo.mcc.repository.http.entity.app.ConfigDetailBean;

public class ServiceConfig {

    /**
     * Production config endpoint, and the only one of the five config addresses sent over HTTPS;
     * the other four use plain HTTP.
     */
    public static final String SERVICE_URL_CONFIG_ONLINE = "https://api.lender.example/credit/web/credit-app/config";

    /**
     * Holds exactly the same string as SERVICE_URL_CONFIG_PRE, so selecting either of the two
     * reaches the same server and path.
     */
    public static final String SERVICE_URL_CONFIG_ONLINE_TEST = "http://test.lender.example/credit/web/credit-app/config";

    /**
     * Same host and path as SERVICE_URL_CONFIG_ONLINE; only the scheme differs, http instead of
     * https.
     */
    public static final String SERVICE_URL_CONFIG_GIT = "http://api.lender.example/credit/web/credit-app/config";

    /**
     * Identical in value to SERVICE_URL_CONFIG_ONLINE_TEST, so code that tells environments apart
     * by comparing these strings cannot distinguish the two.
     */
    public static final String SERVICE_URL_CONFIG_PRE = "http://test.lender.example/credit/web/credit-app/config";

    /**
     * Private-network address, so it only answers on that local network; its path adds one segment
     * before the credit/web/credit-app/config path shared by the other four.
     */
    public static final String SERVICE_URL_CONFIG_101 = "http://192.168.8.101/xqb/credit/web/credit-app/config";

    /**
     * Bare scheme prefix that both SCHEME_URL_LOGIN and SCHEME_URL_LOGOUT begin with, so a
     * startsWith test against it matches either link.
     */
    public static final String SCHEME_URL_TAG = "rrcjapp://";

    /**
     * Shares its host and its last path segment with SCHEME_URL_LOGOUT; only the first path
     * segment, login versus outlogin, tells them apart.
     */
    public static final String SCHEME_URL_LOGIN = "rrcjapp://app.launch/login/onlyshequ";

    public static final String SCHEME_URL_LOGOUT = "rrcjapp://app.launch/outlogin/onlyshequ";

    /**
     * 红包滚动
     */
    public static final String SERVICE_URL_REDROUND = "creditHotDot";

    /**
     * app 前置&运营商&Im&vip等的接口，包，版本号等信息
     */
    public static final String SERVICE_URL_INDEX = "creditAppIndex";

    /**
     * Like every constant from here down, a bare key with no scheme, host or path.
     */
    public static final String SERVICE_URL_ACTIVE_SHOW_TOP = "creditAppActiveShow";

    public static final String SERVICE_URL_MULTI_INDEX = "creditAppMultiIndex";

    /**
     * Unlike the creditXxx keys around it, this key and the next begin with an upper-case letter,
     * so a case-sensitive lookup must match that spelling exactly.
     */
    public static final String SERVICE_URL_BR_SDK = "BrSdk";

    public static final String SERVICE_URL_FACE_PLUS_OCR = "FacePlusIdcard";

    //获取验证码(注册)
    public static final String SERVICE_URL_GETVERIFYCODE_KEY = "creditUserRegGetCode";

    //用户注册
    public static final String SERVICE_URL_REGISTER_KEY = "creditUserRegister";

    //用户协议
    public static final String SERVICE_URL_REGISTERPROTOCAL_KEY = "register_protocol_url";

    //用户登录
    public static final String SERVICE_URL_LOGIN_KEY = "creditUserLogin";

    //快速登录
    public static final String SERVICE_URL_QUICKLOGIN = "creditUserQuickLogin";

    //用户注销
    public static final String SERVICE_URL_LOGOUT_KEY = "creditUserLogout";

    //忘记密码
    public static final String SERVICE_URL_FORGETPWD_KEY = "creditUserChangePwd";

    //获取短信验证码(忘记密码)
    public static final String SERVICE_URL_RESETPWD_GETVERIFYCODE_KEY = "creditUserResetPwdCode";

    //验证旧密码(忘记密码)
    public static final String SERVICE_URL_RESETPWD_VERIFY_KEY = "creditUserVerifyResetPassword";

    //重置密码，修改密码(忘记密码)
    public static final String SERVICE_URL_RESETPWD_KEY = "creditUserResetPassword";

    //设置支付密码
    public static final String SERVICE_URL_SETPAYPWD_KEY = "creditUserSetPaypassword";

    //重置支付密码
    public static final String SERVICE_URL_RESETPAYPWD_KEY = "creditUserResetPayPassword";

    //修改交易密码
    public static final String SERVICR_URL_UPDATA_TRADE_PAW = "creditUserChangePaypassword";

    //用户还款时上传图片
    public static final String SERVICE_URL_UPLOADIMG_REPAY_KEY = "creditPictureUploadImg";


    /**
     * Not the same key as SERVICE_URL_UPLOADIMG_REPAY_KEY just above: that one ends in UploadImg,
     * this one ends in UploadImage.
     */
    public static final String SERVICE_URL_UPLOADIMAGE_KEY = "creditPictureUploadImage";

    //获取图片列表
    public static final String SERVICE_URL_GETPICLIST_KEY = "creditPictureGetPicList";

    //获取用户额度相关相关配置信息
    public static final String SERVICE_URL_CONFIGQUATO_KEY = "creditCardGetVerificationInfo";

    //绑定银行卡
    public static final String SERVICE_URL_ADD_BANKCARD_KEY = "creditCardAddBankCard";

    //获取绑定银行列表
    public static final String SERVICE_URL_GETBANKS_KEY = "creditCardBankCardInfo";

    //获取工作信息列表
    public static final String SERVICE_URL_GET_WORKINFO_KEY = "creditCardGetWorkInfo";

    public static final String SERVICE_URL_MAIN_DIALOG_KEY = "noticePopBox";

    //保存工作信息列表
    public static final String SERVICE_URL_SAVE_WORKINFO_KEY = "creditCardSaveWorkInfo";

    //获取联系人列表
    public static final String SERVICE_URL_GETREATION_KEY = "creditCardGetContacts";

    //保存个人联系人
    public static final String SERVICE_URL_SAVECONTACTS_KEY = "creditCardSaveContacts";

    // 保存个人基本信息
    public static final String SERVICE_URL_SAVE_PERSONAL_BASE = "creditInfoSavePersonInfo";

    //申请借款
    public static final String SERVICE_URL_REQUEST_LEND_KEY = "creditLoanApplyLoan";

    //获取电子信用授权
    public static final String SERVICE_URL_GETCREDITPARM_KEY = "creditZmMobileApi";

    //电子信用授权结果保存
    public static final String SERVICE_URL_ZMXYFEEDBACK_KEY = "creditZmMobileResultSave";

    //可用额度
    public static final String SERVICE_URL_LIMIT_LIST = "creditCardGetCardInfo";

    //获取验证码（常用银行卡）
    public static final String SERVICE_URL_GET_VERIFYCODE_BY_CARD = "creditCardGetCode";

    //获取个人信息
    public static final String SERVICE_URL_GET_PERSONAL_DETAILS = "creditCardGetPersonInfo";

    //保存个人信息
    public static final String SERVICE_URL_SAVE_PERSONAL_DETAILS = "creditCardSavePersonInfo";

    public static final String SERVICE_URL_GET_APP_RANDOM = "creditAppRandom";

    //还款列表
    public static final String SERVICE_URL_REPAYMENT_LIST = "creditLoanGetMyLoan";

    //获取已收到的放款
    public static final String SERVICE_URL_GET_LOAN_ACHIEVE_LOAN = "creditLoanAchieveLoan";

    //获取待确认的放款满标金额
    public static final String SERVICE_URL_GET_LOAN_CONFIRM = "creditLoanGetConfirmLoan";

    //获取f待确认的放款满标金额 , 并且更老接口
    public static final String SERVICE_URL_GET_CONFIRM_LOAN_DETAIL = "creditLoanGetConfirmLoanGai";

    //获取居然贷款失败信息
    public static final String SERVICE_URL_CONFIRMFAILED = "creditLoanConfirmFailedLoan";

    public static final String SERVICE_URL_MY_LOAN = "creditLoanGetMyOrders";

    /**
     * One of three keys built on the creditInfoCapture prefix, alongside
     * SERVICE_URL_CREDITINFOCAPTURE_INIT and SERVICE_URL_ZFB_UPLOAD.
     */
    public static final String SERVICE_URL_PLATFORM_UPLOAD = "creditInfoCaptureUpload";

    //数据上传
    public static final String SERVICE_URL_UPDATA_INFO = "creditInfoUploadContents";

    //获取公告
    public static final String SERVICE_URL_NOTICEPOPLIST = "creditNoticePopList";

    //创建首页 virus数据
    public static final String SERVICE_URL_CREDITAPPUSERCREDIT_TOP = "creditAppUserCreditTop";

    public static final String SERVICE_URL_SEND_INVITE_SMS = "creditSendInviteSms";

    //最新邀请
    public static final String SERVICE_URL_GET_INVITE_LAST = "creditCreditGetInviteLast";
    //公告列表
    public static final String SERVICE_URL_GET_PUBLIC_NOTICE_LIST = "publicNoticeList";
    //我的红包列表
    public static final String SERVICE_URL_NOTICE_MY_PACKET = "creditMyPacket";
    /**
     * Names a coupon list rather than reusing creditMyPacket. That value is already held twice, by
     * SERVICE_URL_NOTICE_MY_PACKET and SERVICE_URL_MYPACKET, so code matching by value cannot tell
     * those two apart.
     */
    public static final String SERVICE_URL_NOTICE_MY_PACKET_SLOW = "creditMyCouponList";

    //新启动页
    public static final String SERVICE_URL_NOTICE_START = "creditNoticeStartPop";

    //获取邀请红包列表
    public static final String SERVICE_URL_GET_USER_INVITE_RED_PACK_LIST = "userInviteRedPackList";
    //获取邀请红包列表金额
    public static final String SERVICE_URL_GET_USER_INVITE_RED_PACK_MONEY_LIST = "userInviteRedPackPopMoneyList";
    //获取邀请红包总金额
    public static final String SERVICE_URL_GET_USER_INVITE_RED_PACK_COUNT = "userInviteRedPackCount";
    //获取邀请红包弹框金额
    public static final String SERVICE_URL_GET_USER_INVITE_RED_PACK_POP_MOENY = "userInviteRedPackPopMoney";
    //我的红包
    public static final String SERVICE_URL_UPDATE_REDPACKET = "creditUpdateRedPacket";

    public static final String SERVICE_URL_MY_TAB = "creditUserGetInfo";

    //获取可以用于还款的红包
    public static final String SERVICE_URL_REPAYLIST_CANUSE_VOUCHER = "creditGetUserLoanList";

    //使用红包
    public static final String SERVICE_URL_USE_VOUCHER = "creditCouponDeductible";


    //badge数据
    public static final String SERVICE_URL_TAB_BAR_LIST = "creditTabBarList";

    /**
     * Its value is just its own constant name, not a service key in the style of its neighbours.
     */
    public static final String SERVICE_URL_COMMUNITY_KEY = "SERVICE_URL_COMMUNITY_KEY";

    //设备信息上报
    public static final String SERVICE_URL_DEVICE_REPOET = "creditAppDeviceReport";

    public static final String SERVICE_URL_CREDITINFOCAPTURE_INIT = "creditInfoCaptureInit";
    /**
     * Same text as the value of SERVICE_URL_UPDATA_INFO with Prepared appended, so the two name
     * different services.
     */
    public static final String SERVICE_URL_UPLOAD_CONTENTS_PRE = "creditInfoUploadContentsPrepared";

    public static final String SERVICR_URL_UPLOAD_LOCATION = "creditInfoUploadLocation";

    public static final String SERVICE_URL_ZFB_UPLOAD = "creditInfoCaptureAlipayInfoUpload";

    //反馈
    public static final String SERVICE_URL_FEED_BACK = "creditInfoFeedback";

    //我的钱包
    public static final String SERVICE_URL_MYPACKET = "creditMyPacket";


    /**
     * Only instance member; every other member is a static constant, so this field is the sole
     * state a ServiceConfig object holds.
     */
    private ConfigDetailBean bean;

}
