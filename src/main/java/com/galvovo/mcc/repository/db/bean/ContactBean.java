package com.galvovo.mcc.repository.db.bean;

/**
 * 通讯录联系人，存于 contacts 表，mobile 列建有索引
 */
public class ContactBean {

    /**
     * Field used for lookups that the mobile column index serves.
     */
    private String mobile;
}
