/*
 * Request parameters for updating a red package: a pack id string and an int type, carried
 * alongside whatever BaseRequestBean already holds.
 */
package com.galvovo.mcc.repository.http.param.notice;

import com.galvovo.mcc.repository.http.param.BaseRequestBean;

public class UpdateRedPackageRequestBean extends BaseRequestBean {

    private String pack_id;
    private int type;

    public void setPack_id(String pack_id) {
        this.pack_id = pack_id;
    }

    public String getPack_id() {
        return pack_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
