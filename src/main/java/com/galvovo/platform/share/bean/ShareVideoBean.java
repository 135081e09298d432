/*
 * Carries a UMVideo media object from the socialize library alongside the inherited ShareBean
 * fields, through a plain getter and setter.
 */
package com.galvovo.platform.share.bean;

import com.umeng.socialize.media.UMVideo;

public class ShareVideoBean extends ShareBean {
    private UMVideo video;

    public UMVideo getVideo() {
        return video;
    }

    public void setVideo(UMVideo video) {
        this.video = video;
    }
}
