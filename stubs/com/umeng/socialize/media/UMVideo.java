// Stand-in for the Umeng share SDK's video media object (com.umeng.socialize.media.UMVideo).
package com.umeng.socialize.media;

/**
 * Empty here, unlike the SDK class, which is built from a video URL and carries share fields.
 */
public class UMVideo {
}
