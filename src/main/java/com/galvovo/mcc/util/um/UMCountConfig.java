/*
 * Holds analytics event identifiers as string constants, grouped into registration and
 * certification funnels, home tabs, loan and repay pages, login steps and settings screens. The
 * string values, not the field names, are what an eventId parameter such as UMCountUtil.onClick
 * receives. Renaming a field therefore changes nothing that is reported, while changing a value
 * changes which event is reported.
 */
package com.galvovo.mcc.util.um;

/**
 * Des:统计用户的配置
 **/

public class UMCountConfig {
    public static final String EVENT_Main_Pageview = "main_pageview";
    /**
     * Value Login differs from EVENT_LOGIN's login_click, so the two report different events.
     */
    public static final String EVENT_Login = "Login";
    public static final String EVENT_Login_more = "Login_more";
    public static final String EVENT_Register = "Register";

    /*注册漏斗  计数事件*/
    public static final String EVENT_Register_Step_1 = "Register_input_phone_for_rate";
    /**
     * Value is Register_next with a _for_rate suffix, so it differs from EVENT_Register_next; all
     * four register steps carry that suffix.
     */
    public static final String EVENT_Register_Step_2 = "Register_next_for_rate";
    public static final String EVENT_Register_Step_3 = "Register_setpwd_for_rate";
    public static final String EVENT_Register_Step_4 = "Register_register_for_rate";
    //注册下一步
    public static final String EVENT_Register_next = "Register_next";

    /*申请漏斗 记时事件*/
    public static final String EVENT_Certification_Step_1 = "Certification_personal_for_rate";
    /**
     * All five certification steps share the Certification_ prefix and _for_rate suffix, mirroring
     * the register funnel.
     */
    public static final String EVENT_Certification_Step_2 = "Certification_contact_for_rate";
    public static final String EVENT_Certification_Step_3 = "Certification_bank_for_rate";
    public static final String EVENT_Certification_Step_4 = "Certification_zmsx_for_rate";
    /**
     * Same step names as the certification page-view constants below, which use a lower-case
     * certification_ prefix and _pageview suffix instead.
     */
    public static final String EVENT_Certification_Step_5 = "Certification_sjyys_for_rate";

    /*当前首页底部tab  计数事件*/
    public static final String EVENT_Tab = "app_tab_bar";
    /*首页 记时事件*/
    public static final String EVENT_Loan = "main_loan";
    /**
     * Value loanRecord is camel-case with no main_ prefix, so it has to be matched exactly as
     * written.
     */
    public static final String EVENT_LoanRecord = "loanRecord";
    public static final String EVENT_Repay = "main_repay";
    public static final String EVENT_MyAccount = "main_account";
    /**
     * Page-view events for the personal center, red packet and coupon screens.
     */
    public static final String EVENT_Personal_Center_Pageview = "personal_center_pageview";
    public static final String EVENT_Red_Packet_Pageview = "red_packet_pageview";
    public static final String EVENT_Coupons_Pageview = "coupons_pageview";
    /*贷款页面*/
    public static final String EVENT_Loan_Apply_Pageview = "loan_apply_pageview";
    /**
     * Page views for the loan apply, detail and success screens.
     */
    public static final String EVENT_Loan_Detail_Pageview = "loan_detail_pageview";
    public static final String EVENT_Loan_Success_Pageview = "loan_success_pageview";

    /*还款页面*/
    public static final String EVENT_Repay_Pageview = "repay_pageview";
    /**
     * Page view for the repay way screen, separate from EVENT_Repay_Pageview.
     */
    public static final String EVENT_Repay_Way_Pageview = "repay_way_pageview";

    /*配置页面*/
    public static final String Event_Certification = "Certification";
    //第一步 认证 - 填写个人信息页面（页面访问记录）
    public static final String EVENT_Certification_Personal_Pageview = "certification_personal_pageview";
    //第二步-认证-填写紧急联系人
    public static final String EVENT_Certification_Contact_Pageview = "certification_contact_pageview";
    //第三步 认证 - 绑定银行卡页面
    public static final String EVENT_Certification_Bankcard_Pageview = "certification_bankcard_pageview";
    //芝麻信信息（页面访问计数）
    public static final String EVENT_Certification_Zmsx_Pageview = "certification_zmsx_pageview";
    //收集用户运营商信息 （页面日志）
    public static final String EVENT_Certification_Sjyys_Pageview = "certification_sjyys_pageview";


    //登录漏斗
    public static final String EVENT_LOGIN_CODE_FOCUS = "login_code_focus";   //验证码输入
    /**
     * Value is login_phone_focus although the field name omits PHONE.
     */
    public static final String EVENT_LOGIN_FOCUS = "login_phone_focus";   //手机号输入
    public static final String EVENT_LOGIN_DELETE = "login_phone_delete_click";   //手机号清空
    public static final String EVENT_LOGIN_SEND = "login_code_send_click";   //发送验证码
    public static final String EVENT_LOGIN_AGREEMENT = "login_agreement_click";   //登录协议
    public static final String EVENT_LOGIN = "login_click";   //登录

    //首页tab点击
    public static final String EVENT_TAB_LOAN_LISR = "tab_loan_list_click";   //借款记录列表
    /**
     * Taps on one record in the list, while EVENT_TAB_LOAN_LISR counts taps on the tab itself.
     */
    public static final String EVENT_TAB_LOAN_LIST_ITEM = "loan_list_click";   //借款记录列表element
    public static final String EVENT_TAB_RECOMMENT = "tab_recommend_click";   //今日推荐
    public static final String EVENT_TAB_RECOMMENT_HOT = "recommend_hot_click";   //热门机构
    public static final String EVENT_TAB_RECOMMENT_BANNER = "recommend_banner_click";   //运营位banner
    /**
     * Shares the 今日推荐 label with EVENT_TAB_RECOMMENT but reports recommend_today_click, not
     * tab_recommend_click.
     */
    public static final String EVENT_TAB_RECOMMENT_TADAY = "recommend_today_click";   //今日推荐
    public static final String EVENT_TAB_MINE = "tab_mine_click";   //我
    public static final String EVENT_TAB_MINE_CONTACT = "mine_contact_click";   //联系客服
    public static final String EVENT_TAB_MINE_ABOUT = "mine_about_click";   //关于我们
    public static final String EVENT_TAB_MINE_FEEDBACK = "mine_feedback_click";   //问题反馈

    //个人设置页
    public static final String Event_Emergency_Contact = "emergency_contact";   //紧急联系人
    /**
     * Personal settings entries; these values have no _click or _pageview suffix.
     */
    public static final String Event_Personal = "personal";   //个人信息
    public static final String Event_WorkInfo = "work_info";   //工作信息
    /**
     * Value Certification_bank starts like EVENT_Certification_Step_3's
     * Certification_bank_for_rate but is a different event.
     */
    public static final String Event_bank = "Certification_bank";   //银行卡信息

    //设置页
    public static final String EVENT_Setting = "setting";   //设置
    /**
     * Help center entry on the settings page.
     */
    public static final String Event_help = "help_center";   //帮助中心
}
