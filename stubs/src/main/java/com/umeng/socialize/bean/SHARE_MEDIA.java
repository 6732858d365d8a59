// Stand-in for Umeng share: com.umeng.socialize.bean.SHARE_MEDIA, the platforms (the app signs in
// with WeChat only).
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN
}
