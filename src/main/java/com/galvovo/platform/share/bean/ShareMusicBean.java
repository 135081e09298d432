/*
 * Carries a UMusic media object from the socialize library alongside the inherited ShareBean
 * fields.
 */
package com.galvovo.platform.share.bean;

import com.umeng.socialize.media.UMusic;

public class ShareMusicBean extends ShareBean {
    private UMusic music;

    public UMusic getMusic() {
        return music;
    }

    public void setMusic(UMusic music) {
        this.music = music;
    }
}
