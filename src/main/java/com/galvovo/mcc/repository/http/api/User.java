/*
 * Wraps the user-account server endpoints. Each method looks up an endpoint URL by key through
 * getServiceUrl and passes the request bean and the caller's callback to getHttp() as a GET or
 * POST. The two verification-code methods chain two requests. They first GET a server random
 * value, then write that random and an MD5 sign into the caller's bean, then POST the bean. If no
 * random comes back they report the failure themselves. One shared instance is handed out through
 * instance().
 */
package com.galvovo.mcc.repository.http.api;

import android.text.TextUtils;

import com.galvovo.framework.http.interfaces.HttpResultInterface;
import com.galvovo.framework.http.okhttp.HttpError;
import com.galvovo.mcc.Security.MD5Util;
import com.galvovo.mcc.repository.http.HttpApiBase;
import com.galvovo.mcc.repository.http.param.BaseRequestBean;
import com.galvovo.mcc.repository.http.param.user.GetFindPwdVerifyRequestBean;
import com.galvovo.mcc.repository.http.param.user.LoginRequestBean;
import com.galvovo.mcc.repository.http.param.user.MoreRequesBean;
import com.galvovo.mcc.repository.http.param.user.RegisterPhoneRequestBean;
import com.galvovo.mcc.repository.http.param.user.RegisterRequestBean;
import com.galvovo.mcc.repository.http.param.user.ResetPwdRequestBean;
import com.galvovo.mcc.repository.http.param.user.RondomResponseBean;
import com.galvovo.mcc.repository.http.param.user.SetPayPwdRequestBean;
import com.galvovo.mcc.repository.http.param.user.TradeRequestBean;
import com.galvovo.mcc.repository.http.param.user.UpdataPwdRequestBean;
import com.galvovo.utils.ConvertUtil;

/**
 * 用户相关接口类
 * 
 */
public class User extends HttpApiBase {
	
	/**
	 * Helper is only initialised on the first call here, and JVM class initialisation creates its
	 * instance once, even under concurrent first calls.
	 */
	public static User instance() {
		return Helper.instance;
	}

	private static final class Helper {
		static final User instance = new User();
	}

	/**
	 * Private, so instance() is the only way to get a User.
	 */
	private User() {
	}
	
	/**
	 * 登录
	 */
	public void login(Object requestTag, LoginRequestBean loginRequestBean, HttpResultInterface callBack) {
		String url = getServiceUrl("creditUserLogin");
		getHttp().onPostRequest(requestTag, url, loginRequestBean, callBack);
	}
	
	/**
	 * 注销
	 */
	public void logout(Object requestTag, BaseRequestBean baseRequestBean, HttpResultInterface callBack) {
		String url = getServiceUrl("creditUserLogout");
		// Unlike login, logout is sent as a GET with the bean as its parameters.
		getHttp().onGetRequest(requestTag, url, baseRequestBean, callBack);
	}
	
	/**
	 * 注册用户
	 */
	public void register(Object requestTag, RegisterRequestBean registerRequestBean, HttpResultInterface callBack) {
		String url = getServiceUrl("creditUserRegister");
		getHttp().onPostRequest(requestTag, url, registerRequestBean, callBack);
	}
	
	/**
	 * 注册获取验证码
	 */
	public void getVerifyCode4Register(final Object requestTag, final RegisterPhoneRequestBean registerPhoneRequestBean, final HttpResultInterface callback) {
		
		// 获取sign
		String rondomUrl = getServiceUrl("creditAppRandom");
		// The random is fetched with an empty BaseRequestBean. This anonymous callback wraps the
		// caller's callback, so the caller hears only the final outcome of the chain.
		getHttp().onGetRequest(requestTag, rondomUrl, new BaseRequestBean(), new HttpResultInterface() {
			
			@Override
			public void onSuccess(String result) {
				RondomResponseBean cRondomResponseBean = ConvertUtil.toObject(result, RondomResponseBean.class);
				// A parse failure (null) and an empty random both take the else branch. In that
				// case no code request is sent, and the caller gets one onFailed with code -100.
				if (cRondomResponseBean != null && !TextUtils.isEmpty(cRondomResponseBean.getRandom())) {
					String url = getServiceUrl("creditUserRegGetCode");
					// This mutates the caller's bean. The random and the sign come from the same
					// random value. For example, phone "13800000000" and random "abc" give a sign
					// equal to the MD5 of "13800000000abc" followed by the fixed string.
					registerPhoneRequestBean.setRandom(cRondomResponseBean.getRandom());  //随机数
					registerPhoneRequestBean.setSign(MD5Util.getMD5String(registerPhoneRequestBean.getPhone() + cRondomResponseBean.getRandom() + "SIGN_SALT_PLACEHOLDER"));
					// The same requestTag is reused, so the random request and the code request
					// carry one tag.
					getHttp().onPostRequest(requestTag, url, registerPhoneRequestBean, callback);
				} else {
					callback.onFailed(new HttpError(-100, "获取验证码失败,请重试"));
				}
			}
			
			@Override
			public void onFailed(HttpError error) {
				// Failure of the random request is forwarded to the caller unchanged.
				callback.onFailed(error);
			}
		});
		
	}
	
	/**
	 * 验证码找回登录密码
	 */
	public void getVerifyCode4FindPwd(final Object requestTag, final GetFindPwdVerifyRequestBean getFindPwdVerifyRequestBean, final HttpResultInterface callback) {
		// 获取sign
		String rondomUrl = getServiceUrl("creditAppRandom");
		// Same two-step random-then-sign flow as registration, but it posts to the reset-password
		// code endpoint.
		getHttp().onGetRequest(requestTag, rondomUrl, new BaseRequestBean(), new HttpResultInterface() {
			
			@Override
			public void onSuccess(String result) {
				RondomResponseBean cRondomResponseBean = ConvertUtil.toObject(result, RondomResponseBean.class);
				if (cRondomResponseBean != null && !TextUtils.isEmpty(cRondomResponseBean.getRandom())) {
					getFindPwdVerifyRequestBean.setRandom(cRondomResponseBean.getRandom());  //随机数
					getFindPwdVerifyRequestBean.setSign(MD5Util.getMD5String(getFindPwdVerifyRequestBean.getPhone() + cRondomResponseBean.getRandom() + "SIGN_SALT_PLACEHOLDER"));
					String url = getServiceUrl("creditUserResetPwdCode");
					getHttp().onPostRequest(requestTag, url, getFindPwdVerifyRequestBean, callback);
				} else {
					// Reached when the random response fails to parse or has an empty random. The
					// second request is then skipped.
					callback.onFailed(new HttpError(-100, "获取验证码失败,请重试"));
				}
			}
			
			@Override
			public void onFailed(HttpError error) {
				callback.onFailed(error);
			}
		});
	}
	
	/**
	 * 验证重置登录密码
	 */
	public void verifyResetPwd(Object requestTag, GetFindPwdVerifyRequestBean getFindPwdVerifyRequestBean, HttpResultInterface callback) {
		String url = getServiceUrl("creditUserVerifyResetPassword");
		// Sends the bean as given, in one request, without fetching a random or computing a sign.
		getHttp().onPostRequest(requestTag, url, getFindPwdVerifyRequestBean, callback);
	}
	
	/**
	 * 修改登录密码
	 */
	public void changePwd(Object requestTag, UpdataPwdRequestBean updataPwdRequestBean, HttpResultInterface callback) {
		String url = getServiceUrl("creditUserChangePwd");
		getHttp().onPostRequest(requestTag, url, updataPwdRequestBean, callback);
	}
	
	/**
	 * 重置登录密码
	 */
	public void resetPwd(Object requestTag, ResetPwdRequestBean resetPwdRequestBean, HttpResultInterface callback) {
		String url = getServiceUrl("creditUserResetPassword");
		getHttp().onPostRequest(requestTag, url, resetPwdRequestBean, callback);
	}
	
	/**
	 * 设置支付密码
	 */
	public void setPayPwd(Object requestTag, SetPayPwdRequestBean setPayPwdRequestBean, HttpResultInterface callback) {
		String url = getServiceUrl("creditUserSetPaypassword");
		getHttp().onPostRequest(requestTag, url, setPayPwdRequestBean, callback);
	}
	
	/**
	 * 重置支付密码
	 */
	public void resetPayPwd(Object requestTag, SetPayPwdRequestBean setPayPwdRequestBean, HttpResultInterface callback) {
		String url = getServiceUrl("creditUserResetPayPassword");
		// Uses the same bean type as setPayPwd. The two differ only in the endpoint key.
		getHttp().onPostRequest(requestTag, url, setPayPwdRequestBean, callback);
	}
	
	/**
	 * 修改支付密码
	 */
	public void changePayPwd(Object requestTag, TradeRequestBean tradeRequestBean, HttpResultInterface callback) {
		String url = getServiceUrl("creditUserChangePaypassword");
		// Takes a TradeRequestBean, not the SetPayPwdRequestBean used by the other pay-password
		// calls.
		getHttp().onPostRequest(requestTag, url, tradeRequestBean, callback);
	}
	
	/**
	 * 获取用户的详细信息
	 */
	public void getUserInfo(Object requestTag, MoreRequesBean moreRequesBean, HttpResultInterface callback) {
		String url = getServiceUrl("creditUserGetInfo");
		// Sent as a GET, so the bean's fields go out as request parameters.
		getHttp().onGetRequest(requestTag, url, moreRequesBean, callback);
	}
	
}
