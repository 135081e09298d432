/*
 * Adds no fields or methods, so only its type sets it apart from ShareBean.
 */
package com.galvovo.platform.share.bean;

public class ShareURLBean extends ShareBean {

}
