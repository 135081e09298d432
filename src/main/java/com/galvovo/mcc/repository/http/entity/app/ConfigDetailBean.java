/*
 * Holds one String per server action the app uses, covering sign-in and passwords, identity and
 * face checks, personal, work and contact details, bank cards, loans, coupons, invites and
 * notices. Every field starts as null, because no initializer or constructor sets one. Each getter
 * hands back the last value stored, with no checks, trimming or defaults. No field is derived from
 * another and no method touches more than one field, so the setters may be called in any order and
 * an entry never set simply reads as null. Several entries with similar meanings are stored
 * separately and are never kept in step.
 */
package com.galvovo.mcc.repository.http.entity.app;

/**
 * 配置文件的详细请求地址
 */
public class ConfigDetailBean {

    //是否启用随机因子
    private String creditAppRandom;

    //APP公共配置文件
    private String creditAppIndex;
    //APP配置文件
    private String creditAppMultiIndex;
    //登录
    private String creditUserLogin;
    //验证码快速登录
    private String creditUserQuickLogin;
    //退出
    private String creditUserLogout;
    //注册
    private String creditUserRegister;
    //获取验证码
    private String creditUserRegGetCode;
    //用户修改密码
    private String creditUserChangePwd;
    //重设密码获取验证码
    private String creditUserResetPwdCode;
    //验证图形码并发送短信验证码
    private String creditUserVerifyResetPassword;
    //重置登录密码
    private String creditUserResetPassword;
    //获取活体验证必要信息
    private String creditCardGetVerificationInfo;
    //获取推荐人二维码接口
    private String creditPictureGetPicList;
    //上传活体人脸
    private String creditPictureUploadImage;
    //修改工作信息
    private String creditCardSaveWorkInfo;
    //获取工作信息
    private String creditCardGetWorkInfo;
    //获取银行卡信息
    private String creditCardGetCardInfo;
    //获取APP首页信息
    private String creditUserGetInfo;
    //修改交易密码接口
    private String creditUserChangePaypassword;
    //修改个人信息
    private String creditCardSavePersonInfo;
    //获取个人信息
    private String creditCardGetPersonInfo;
    //修改SaveBaseInfo 保存个人基本信息
    private String creditInfoSavePersonInfo;
    //获取紧急联系人
    private String creditCardGetContacts;
    //修改紧急联系人
    private String creditCardSaveContacts;
    //上传电话簿
    private String infoUpLoadContacts;
    //确认借款即获取借款凭证数据接口
    public String creditLoanGetConfirmLoan;
    //芝麻认证初始化
    private String creditZmMobileApi;
    //芝麻认证保存结账
    private String creditZmMobileResultSave;
    //添加银行卡
    private String creditCardAddBankCard;
    //获取验证码接口
    private String creditCardGetCode;
    //获取银行卡信息接口
    private String creditCardBankCardInfo;
    //确认失败时调用取消订单接口
    private String creditLoanConfirmFailedLoan;
    //申请借款获取资源包信息接口
    private String creditLoanApplyLoan;

    /**
     * This entry has no description of its own. Like its neighbours it reads as null until
     * setCreditLoanAchieveLoan stores a value, and no other field depends on it.
     */
    private String creditLoanAchieveLoan;
    //设置交易密码接口
    private String creditUserSetPaypassword;
    //我的借款
    private String creditLoanGetMyLoan;
    //上传位置信息
    private String creditInfoUploadLocation;
    //上传联系方式
    private String creditInfoUploadContents;
    //我的借款-全部订单查询借款列表接口
    private String creditLoanGetMyOrders;
    //意见反馈
    private String creditInfoFeedback;
    //设备上报
    private String creditAppDeviceReport;
    //重置交易密码接口
    private String creditUserResetPayPassword;
    //支付宝信息拍照上传
    private String creditInfoCaptureAlipayInfoUpload;
    //借款弹窗
    private String noticePopBox;
    //我的资源包
    private String creditMyPacket;
    //淘宝信息拍照上传
    private String creditInfoCaptureUpload;
    //领取资源包优惠券
    private String creditUpdateRedPacket;
    //活动开始页弹框
    private String creditNoticeStartPop;
    //首页弹框公告
    private String creditNoticePopList;
    //首页小红点
    private String creditHotDot;
    //我的优惠券
    private String creditMyCouponList;
    //获取借贷列表
    private String creditGetUserLoanList;
    //黑名单用户使用优惠券
    private String creditCouponDeductible;
    //支付宝，淘宝拍照信息初始化
    private String creditInfoCaptureInit;
    //首页信息
    private String creditAppUserCreditTop;
    //上传用户头像
    private String creditPictureUploadImg;
    //获取活动接口
    private String creditAppActiveShow;
    //首页标签
    private String creditTabBarList;
    //邀请好友统计接口
    private String creditCreditGetInviteLast;
    //发送邀请短信接口
    private String creditSendInviteSms;

    //邀请红包列表
    private String userInviteRedPackList;
    //邀请红包累计
    private String userInviteRedPackCount;
    //邀请红包最新弹窗红包
    private String userInviteRedPackPopMoney;
    //邀请红包最新排行
    private String userInviteRedPackPopMoneyList;
    //平台公告列表
    private String publicNoticeList;

    /**
     * Kept apart from creditInfoUploadContents, so storing a value in one leaves the other as it
     * was. A caller that needs both must set both.
     */
    private String creditInfoUploadContentsPrepared;

    /**
     * Independent of creditLoanGetConfirmLoan: the two never share a value, and a reader of one
     * gets null if only the other was set.
     */
    private String creditLoanGetConfirmLoanGai;

    //人脸识别
    private String FacePlusIdcard;
    //新的人脸识别
    private String BrSdk;

    /**
     * Returns the stored String as it is, or null when setCreditLoanAchieveLoan has not run yet,
     * since the class supplies no fallback.
     */
    public String getCreditLoanAchieveLoan() {
        return creditLoanAchieveLoan;
    }

    /**
     * Overwrites any earlier value without a check, so passing null puts the entry back to its
     * unset state, just as a real value replaces the old one.
     */
    public void setCreditLoanAchieveLoan(String creditLoanAchieveLoan) {
        this.creditLoanAchieveLoan = creditLoanAchieveLoan;
    }

    /**
     * The field comment speaks of a switch, yet the value is kept as text. This class never parses
     * it, so what counts as on or off is decided wherever it is read.
     */
    public String getCreditAppRandom() {
        return creditAppRandom;
    }
    /**
     * Stores the text exactly as given: after setCreditAppRandom("1"), getCreditAppRandom() yields
     * "1", not a boolean, and " 1" would come back with its leading space.
     */
    public void setCreditAppRandom(String creditAppRandom) {
        this.creditAppRandom = creditAppRandom;
    }

    /**
     * Reads the invite red-pack total, which is separate from the list entry below, so each must
     * be filled on its own.
     */
    public String getUserInviteRedPackCount() {
        return userInviteRedPackCount;
    }

    /**
     * Replaces only the count entry; the list, pop-up and ranking entries next to it keep their
     * own values.
     */
    public void setUserInviteRedPackCount(String userInviteRedPackCount) {
        this.userInviteRedPackCount = userInviteRedPackCount;
    }

    /**
     * Returns null until setUserInviteRedPackList stores something, since nothing gives this entry
     * a default.
     */
    public String getUserInviteRedPackList() {
        return userInviteRedPackList;
    }

    public void setUserInviteRedPackList(String userInviteRedPackList) {
        this.userInviteRedPackList = userInviteRedPackList;
    }

    public String getUserInviteRedPackPopMoney() {
        return userInviteRedPackPopMoney;
    }

    /**
     * Only the pop-up amount entry changes here. The ranking entry written by
     * setUserInviteRedPackPopMoneyList is a different field despite the shared prefix.
     */
    public void setUserInviteRedPackPopMoney(String userInviteRedPackPopMoney) {
        this.userInviteRedPackPopMoney = userInviteRedPackPopMoney;
    }

    public String getUserInviteRedPackPopMoneyList() {
        return userInviteRedPackPopMoneyList;
    }

    public void setUserInviteRedPackPopMoneyList(String userInviteRedPackPopMoneyList) {
        this.userInviteRedPackPopMoneyList = userInviteRedPackPopMoneyList;
    }

    /**
     * Returns the notice-list entry unchanged; it has no link to the pop-up entries read by
     * getCreditNoticePopList or getNoticePopBox.
     */
    public String getPublicNoticeList() {
        return publicNoticeList;
    }

    public void setPublicNoticeList(String publicNoticeList) {
        this.publicNoticeList = publicNoticeList;
    }

    /**
     * Reads a value kept apart from getCreditInfoUploadContents, so the two getters can return
     * different strings at the same time.
     */
    public String getCreditInfoUploadContentsPrepared() {
        return creditInfoUploadContentsPrepared;
    }

    public void setCreditInfoUploadContentsPrepared(String creditInfoUploadContentsPrepared) {
        this.creditInfoUploadContentsPrepared = creditInfoUploadContentsPrepared;
    }

    /**
     * Returns only what setCreditLoanGetConfirmLoanGai stored; a value set with
     * setCreditLoanGetConfirmLoan is not seen here.
     */
    public String getCreditLoanGetConfirmLoanGai() {
        return creditLoanGetConfirmLoanGai;
    }

    public void setCreditLoanGetConfirmLoanGai(String creditLoanGetConfirmLoanGai) {
        this.creditLoanGetConfirmLoanGai = creditLoanGetConfirmLoanGai;
    }

    /**
     * Change-pay-password entry. The set and reset pay-password entries
     * (getCreditUserSetPaypassword, getCreditUserResetPayPassword) are three distinct fields in
     * all, and each must be filled separately.
     */
    public String getCreditUserChangePaypassword() {
        return creditUserChangePaypassword;
    }

    public void setCreditUserChangePaypassword(String creditUserChangePaypassword) {
        this.creditUserChangePaypassword = creditUserChangePaypassword;
    }

    /**
     * Public config entry. Its sibling getCreditAppMultiIndex reads another field, so filling one
     * does not fill the other.
     */
    public String getCreditAppIndex() {
        return creditAppIndex;
    }
    public void setCreditAppIndex(String creditAppIndex) {
        this.creditAppIndex = creditAppIndex;
    }

    public String getCreditAppMultiIndex() {
        return creditAppMultiIndex;
    }
    public void setCreditAppMultiIndex(String creditAppMultiIndex) {
        this.creditAppMultiIndex = creditAppMultiIndex;
    }

    /**
     * Password sign-in entry. The code-based sign-in behind getCreditUserQuickLogin is stored
     * separately and may be null while this one is set.
     */
    public String getCreditUserLogin() {
        return creditUserLogin;
    }
    public void setCreditUserLogin(String creditUserLogin) {
        this.creditUserLogin = creditUserLogin;
    }

    public String getCreditUserQuickLogin() {
        return creditUserQuickLogin;
    }
    public void setCreditUserQuickLogin(String creditUserQuickLogin) {
        this.creditUserQuickLogin = creditUserQuickLogin;
    }

    public String getCreditUserLogout() {
        return creditUserLogout;
    }
    public void setCreditUserLogout(String creditUserLogout) {
        this.creditUserLogout = creditUserLogout;
    }

    public String getCreditUserRegister() {
        return creditUserRegister;
    }
    public void setCreditUserRegister(String creditUserRegister) {
        this.creditUserRegister = creditUserRegister;
    }

    /**
     * Registration code entry. The reset-password code (getCreditUserResetPwdCode) and bank-card
     * code (getCreditCardGetCode) entries are separate, so one code entry never stands in for
     * another here.
     */
    public String getCreditUserRegGetCode() {
        return creditUserRegGetCode;
    }
    public void setCreditUserRegGetCode(String creditUserRegGetCode) {
        this.creditUserRegGetCode = creditUserRegGetCode;
    }

    public String getCreditUserChangePwd() {
        return creditUserChangePwd;
    }
    public void setCreditUserChangePwd(String creditUserChangePwd) {
        this.creditUserChangePwd = creditUserChangePwd;
    }

    public String getCreditUserResetPwdCode() {
        return creditUserResetPwdCode;
    }
    public void setCreditUserResetPwdCode(String creditUserResetPwdCode) {
        this.creditUserResetPwdCode = creditUserResetPwdCode;
    }

    /**
     * The field comments place this check-and-send step before the step read by
     * getCreditUserResetPassword. The class stores both entries but enforces no order between
     * them.
     */
    public String getCreditUserVerifyResetPassword() {
        return creditUserVerifyResetPassword;
    }
    public void setCreditUserVerifyResetPassword(String creditUserVerifyResetPassword) {
        this.creditUserVerifyResetPassword = creditUserVerifyResetPassword;
    }

    public String getCreditUserResetPassword() {
        return creditUserResetPassword;
    }
    public void setCreditUserResetPassword(String creditUserResetPassword) {
        this.creditUserResetPassword = creditUserResetPassword;
    }

    /**
     * Liveness-check info entry; the face image upload read by getCreditPictureUploadImage is kept
     * in a different field.
     */
    public String getCreditCardGetVerificationInfo() {
        return creditCardGetVerificationInfo;
    }
    public void setCreditCardGetVerificationInfo(String creditCardGetVerificationInfo) {
        this.creditCardGetVerificationInfo = creditCardGetVerificationInfo;
    }

    public String getCreditPictureGetPicList() {
        return creditPictureGetPicList;
    }
    public void setCreditPictureGetPicList(String creditPictureGetPicList) {
        this.creditPictureGetPicList = creditPictureGetPicList;
    }

    /**
     * Pairs by name with getCreditPictureUploadImg, which serves the avatar upload. The two names
     * differ only in their endings and hold independent values, so a change meant for one must not
     * go through the other.
     */
    public String getCreditPictureUploadImage() {
        return creditPictureUploadImage;
    }
    public void setCreditPictureUploadImage(String creditPictureUploadImage) {
        this.creditPictureUploadImage = creditPictureUploadImage;
    }

    public String getCreditCardSaveWorkInfo() {
        return creditCardSaveWorkInfo;
    }
    public void setCreditCardSaveWorkInfo(String creditCardSaveWorkInfo) {
        this.creditCardSaveWorkInfo = creditCardSaveWorkInfo;
    }

    public String getCreditCardGetWorkInfo() {
        return creditCardGetWorkInfo;
    }
    public void setCreditCardGetWorkInfo(String creditCardGetWorkInfo) {
        this.creditCardGetWorkInfo = creditCardGetWorkInfo;
    }

    /**
     * Bank-card info is held twice, here and in getCreditCardBankCardInfo. Nothing keeps the two
     * equal, so reading one gives null if only the other was filled.
     */
    public String getCreditCardGetCardInfo() {
        return creditCardGetCardInfo;
    }
    public void setCreditCardGetCardInfo(String creditCardGetCardInfo) {
        this.creditCardGetCardInfo = creditCardGetCardInfo;
    }

    /**
     * Home-page info is also held by getCreditAppUserCreditTop, and each getter reads only its own
     * field.
     */
    public String getCreditUserGetInfo() {
        return creditUserGetInfo;
    }
    public void setCreditUserGetInfo(String creditUserGetInfo) {
        this.creditUserGetInfo = creditUserGetInfo;
    }

    /**
     * Saving personal info has two entries, this one and getCreditInfoSavePersonInfo, which the
     * class treats as unrelated strings.
     */
    public String getCreditCardSavePersonInfo() {
        return creditCardSavePersonInfo;
    }
    public void setCreditCardSavePersonInfo(String creditCardSavePersonInfo) {
        this.creditCardSavePersonInfo = creditCardSavePersonInfo;
    }

    public String getCreditCardGetPersonInfo() {
        return creditCardGetPersonInfo;
    }
    public void setCreditCardGetPersonInfo(String creditCardGetPersonInfo) {
        this.creditCardGetPersonInfo = creditCardGetPersonInfo;
    }

    public String getCreditInfoSavePersonInfo() {
        return creditInfoSavePersonInfo;
    }
    public void setCreditInfoSavePersonInfo(String creditInfoSavePersonInfo) {
        this.creditInfoSavePersonInfo = creditInfoSavePersonInfo;
    }

    /**
     * Emergency contacts are read through this entry and saved through getCreditCardSaveContacts.
     * The phone-book upload read by getInfoUpLoadContacts is a third, separate field.
     */
    public String getCreditCardGetContacts() {
        return creditCardGetContacts;
    }
    public void setCreditCardGetContacts(String creditCardGetContacts) {
        this.creditCardGetContacts = creditCardGetContacts;
    }

    public String getCreditCardSaveContacts() {
        return creditCardSaveContacts;
    }
    public void setCreditCardSaveContacts(String creditCardSaveContacts) {
        this.creditCardSaveContacts = creditCardSaveContacts;
    }

    public String getInfoUpLoadContacts() {
        return infoUpLoadContacts;
    }
    public void setInfoUpLoadContacts(String infoUpLoadContacts) {
        this.infoUpLoadContacts = infoUpLoadContacts;
    }

    /**
     * Returns the confirm-loan entry; the value stored under getCreditLoanGetConfirmLoanGai is
     * never consulted.
     */
    public String getCreditLoanGetConfirmLoan() {
        return creditLoanGetConfirmLoan;
    }
    public void setCreditLoanGetConfirmLoan(String creditLoanGetConfirmLoan) {
        this.creditLoanGetConfirmLoan = creditLoanGetConfirmLoan;
    }

    /**
     * Init step of the Zm check; the result-save step reads getCreditZmMobileResultSave. Both are
     * plain strings here, and their order of use is left to the caller.
     */
    public String getCreditZmMobileApi() {
        return creditZmMobileApi;
    }
    public void setCreditZmMobileApi(String creditZmMobileApi) {
        this.creditZmMobileApi = creditZmMobileApi;
    }

    public String getCreditZmMobileResultSave() {
        return creditZmMobileResultSave;
    }
    public void setCreditZmMobileResultSave(String creditZmMobileResultSave) {
        this.creditZmMobileResultSave = creditZmMobileResultSave;
    }

    public String getCreditCardBankCardInfo() {
        return creditCardBankCardInfo;
    }
    public void setCreditCardBankCardInfo(String creditCardBankCardInfo) {
        this.creditCardBankCardInfo = creditCardBankCardInfo;
    }

    public String getCreditCardGetCode() {
        return creditCardGetCode;
    }
    public void setCreditCardGetCode(String creditCardGetCode) {
        this.creditCardGetCode = creditCardGetCode;
    }

    public String getCreditCardAddBankCard() {
        return creditCardAddBankCard;
    }
    public void setCreditCardAddBankCard(String creditCardAddBankCard) {
        this.creditCardAddBankCard = creditCardAddBankCard;
    }

    /**
     * Holds no link to either confirm-loan entry, so changing those leaves this one as it was.
     */
    public String getCreditLoanConfirmFailedLoan() {
        return creditLoanConfirmFailedLoan;
    }
    public void setCreditLoanConfirmFailedLoan(String creditLoanConfirmFailedLoan) {
        this.creditLoanConfirmFailedLoan = creditLoanConfirmFailedLoan;
    }

    /**
     * Apply-loan entry, distinct from the achieve-loan field whose accessors open the list, and
     * from the loan-list entries of getCreditLoanGetMyLoan and getCreditGetUserLoanList.
     */
    public String getCreditLoanApplyLoan() {
        return creditLoanApplyLoan;
    }
    public void setCreditLoanApplyLoan(String creditLoanApplyLoan) {
        this.creditLoanApplyLoan = creditLoanApplyLoan;
    }

    public String getCreditUserSetPaypassword() {
        return creditUserSetPaypassword;
    }
    public void setCreditUserSetPaypassword(String creditUserSetPaypassword) {
        this.creditUserSetPaypassword = creditUserSetPaypassword;
    }

    public String getCreditLoanGetMyLoan() {
        return creditLoanGetMyLoan;
    }
    public void setCreditLoanGetMyLoan(String creditLoanGetMyLoan) {
        this.creditLoanGetMyLoan = creditLoanGetMyLoan;
    }

    /**
     * Location upload entry. Like every getter here it performs no lookup and builds nothing; it
     * only returns the stored field.
     */
    public String getCreditInfoUploadLocation() {
        return creditInfoUploadLocation;
    }
    public void setCreditInfoUploadLocation(String creditInfoUploadLocation) {
        this.creditInfoUploadLocation = creditInfoUploadLocation;
    }

    /**
     * Contact-details upload entry, the counterpart of getCreditInfoUploadContentsPrepared. The
     * two must be set separately.
     */
    public String getCreditInfoUploadContents() {
        return creditInfoUploadContents;
    }
    public void setCreditInfoUploadContents(String creditInfoUploadContents) {
        this.creditInfoUploadContents = creditInfoUploadContents;
    }

    public String getCreditLoanGetMyOrders() {
        return creditLoanGetMyOrders;
    }
    public void setCreditLoanGetMyOrders(String creditLoanGetMyOrders) {
        this.creditLoanGetMyOrders = creditLoanGetMyOrders;
    }

    public String getCreditInfoFeedback() {
        return creditInfoFeedback;
    }
    public void setCreditInfoFeedback(String creditInfoFeedback) {
        this.creditInfoFeedback = creditInfoFeedback;
    }

    public String getCreditAppDeviceReport() {
        return creditAppDeviceReport;
    }
    public void setCreditAppDeviceReport(String creditAppDeviceReport) {
        this.creditAppDeviceReport = creditAppDeviceReport;
    }

    public String getCreditUserResetPayPassword() {
        return creditUserResetPayPassword;
    }
    public void setCreditUserResetPayPassword(String creditUserResetPayPassword) {
        this.creditUserResetPayPassword = creditUserResetPayPassword;
    }

    /**
     * Alipay capture upload. The shared init step is read through getCreditInfoCaptureInit and the
     * Taobao upload through getCreditInfoCaptureUpload, making three separate fields.
     */
    public String getCreditInfoCaptureAlipayInfoUpload() {
        return creditInfoCaptureAlipayInfoUpload;
    }
    public void setCreditInfoCaptureAlipayInfoUpload(String creditInfoCaptureAlipayInfoUpload) {
        this.creditInfoCaptureAlipayInfoUpload = creditInfoCaptureAlipayInfoUpload;
    }

    public String getNoticePopBox() {
        return noticePopBox;
    }
    public void setNoticePopBox(String noticePopBox) {
        this.noticePopBox = noticePopBox;
    }

    public String getCreditMyPacket() {
        return creditMyPacket;
    }
    public void setCreditMyPacket(String creditMyPacket) {
        this.creditMyPacket = creditMyPacket;
    }

    public String getCreditInfoCaptureUpload() {
        return creditInfoCaptureUpload;
    }
    public void setCreditInfoCaptureUpload(String creditInfoCaptureUpload) {
        this.creditInfoCaptureUpload = creditInfoCaptureUpload;
    }

    /**
     * Coupon pickup entry. The coupon list (getCreditMyCouponList) and blacklist coupon use
     * (getCreditCouponDeductible) entries are stored apart from it.
     */
    public String getCreditUpdateRedPacket() {
        return creditUpdateRedPacket;
    }
    public void setCreditUpdateRedPacket(String creditUpdateRedPacket) {
        this.creditUpdateRedPacket = creditUpdateRedPacket;
    }

    /**
     * Start-page pop-up entry. The home pop-up list and the loan pop-up box (getNoticePopBox) live
     * in other fields.
     */
    public String getCreditNoticeStartPop() {
        return creditNoticeStartPop;
    }
    public void setCreditNoticeStartPop(String creditNoticeStartPop) {
        this.creditNoticeStartPop = creditNoticeStartPop;
    }

    public String getCreditNoticePopList() {
        return creditNoticePopList;
    }
    public void setCreditNoticePopList(String creditNoticePopList) {
        this.creditNoticePopList = creditNoticePopList;
    }

    public String getCreditHotDot() {
        return creditHotDot;
    }
    public void setCreditHotDot(String creditHotDot) {
        this.creditHotDot = creditHotDot;
    }

    public String getCreditMyCouponList() {
        return creditMyCouponList;
    }
    public void setCreditMyCouponList(String creditMyCouponList) {
        this.creditMyCouponList = creditMyCouponList;
    }

    public String getCreditGetUserLoanList() {
        return creditGetUserLoanList;
    }
    public void setCreditGetUserLoanList(String creditGetUserLoanList) {
        this.creditGetUserLoanList = creditGetUserLoanList;
    }

    public String getCreditCouponDeductible() {
        return creditCouponDeductible;
    }
    public void setCreditCouponDeductible(String creditCouponDeductible) {
        this.creditCouponDeductible = creditCouponDeductible;
    }

    public String getCreditInfoCaptureInit() {
        return creditInfoCaptureInit;
    }
    public void setCreditInfoCaptureInit(String creditInfoCaptureInit) {
        this.creditInfoCaptureInit = creditInfoCaptureInit;
    }

    public String getCreditAppUserCreditTop() {
        return creditAppUserCreditTop;
    }
    public void setCreditAppUserCreditTop(String creditAppUserCreditTop) {
        this.creditAppUserCreditTop = creditAppUserCreditTop;
    }

    /**
     * Avatar upload entry, separate from the liveness face upload of getCreditPictureUploadImage.
     */
    public String getCreditPictureUploadImg() {
        return creditPictureUploadImg;
    }
    public void setCreditPictureUploadImg(String creditPictureUploadImg) {
        this.creditPictureUploadImg = creditPictureUploadImg;
    }

    public String getCreditAppActiveShow() {
        return creditAppActiveShow;
    }
    public void setCreditAppActiveShow(String creditAppActiveShow) {
        this.creditAppActiveShow = creditAppActiveShow;
    }

    public String getCreditTabBarList() {
        return creditTabBarList;
    }
    public void setCreditTabBarList(String creditTabBarList) {
        this.creditTabBarList = creditTabBarList;
    }

    /**
     * Invite statistics entry. The invite SMS entry below and the red-pack entries near the top
     * are independent of it.
     */
    public String getCreditCreditGetInviteLast() {
        return creditCreditGetInviteLast;
    }
    public void setCreditCreditGetInviteLast(String creditCreditGetInviteLast) {
        this.creditCreditGetInviteLast = creditCreditGetInviteLast;
    }

    public String getCreditSendInviteSms() {
        return creditSendInviteSms;
    }
    public void setCreditSendInviteSms(String creditSendInviteSms) {
        this.creditSendInviteSms = creditSendInviteSms;
    }

    /**
     * Reads the field FacePlusIdcard, whose name begins with a capital letter, and returns it
     * directly.
     */
    public String getFacePlusIdcard() {
        return FacePlusIdcard;
    }

    /**
     * The parameter facePlusIdcard differs from the field FacePlusIdcard only in case. Java names
     * are case-sensitive, so the plain assignment reaches the field without this.
     */
    public void setFacePlusIdcard(String facePlusIdcard) {
        FacePlusIdcard = facePlusIdcard;
    }

    /**
     * Face-check entry kept beside FacePlusIdcard; setting this one leaves getFacePlusIdcard's
     * value as it was.
     */
    public String getBrSdk() {
        return BrSdk;
    }

    /**
     * Same case rule as setFacePlusIdcard: brSdk is the parameter and BrSdk the field, so no this
     * is needed and the parameter does not shadow the field.
     */
    public void setBrSdk(String brSdk) {
        BrSdk = brSdk;
    }
}
