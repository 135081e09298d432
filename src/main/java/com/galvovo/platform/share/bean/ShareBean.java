package com.galvovo.platform.share.bean;

/**
 * 分享内容的基类
 */
public class ShareBean {
}
