/*
 * UploadPicEvent is created empty and filled through setters with the image position, a result
 * code, a message and a picture type. Fields that are never set stay at 0 or null. It returns
 * itself from getUiEvent.
 */
package com.galvovo.mcc.events;

/**
 * 图片上传结果
 * type: 0 成功，1 失败
 */
public class UploadPicEvent extends UIBaseEvent {
    private int pos;
    private int type;
    private String message;
    private String picType;

    public void setPos(int pos) {
        this.pos = pos;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPicType(String picType) {
        this.picType = picType;
    }
}
