package com.galvovo.mcc.repository.http.entity.app;

import com.galvovo.mcc.repository.http.entity.BaseResponseBean;

/**
 * 底部tab列表
 */
public class TabBarListResponseBean extends BaseResponseBean {
}
