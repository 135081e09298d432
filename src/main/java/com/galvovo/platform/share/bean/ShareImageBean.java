/*
 * Holds an untyped image object on top of the inherited ShareBean fields.
 */
package com.galvovo.platform.share.bean;

public class ShareImageBean extends ShareBean {

    private Object image;

    public Object getImage() {
        return image;
    }

    public void setImage(Object image) {
        this.image = image;
    }
}
