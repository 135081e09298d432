/*
 * Adds a list of PublicNoticeBean entries, notices, to BaseResponseBean; the list is stored and
 * returned by reference and is null until set.
 */
package com.galvovo.mcc.repository.http.entity.app;

import com.galvovo.mcc.repository.http.entity.BaseResponseBean;

import java.util.List;

public class PublicNoticeResponseBean extends BaseResponseBean {

    private List<PublicNoticeBean> notices;

    public List<PublicNoticeBean> getNotices() {
        return notices;
    }

    public void setNotices(List<PublicNoticeBean> notices) {
        this.notices = notices;
    }

}
