// Stand-in for the Umeng share SDK's music media object (com.umeng.socialize.media.UMusic).
package com.umeng.socialize.media;

/**
 * Empty here, unlike the SDK class, which is built from a music URL and carries share fields.
 */
public class UMusic {
}
