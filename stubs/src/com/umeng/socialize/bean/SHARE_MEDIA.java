/* Stand-in for the Umeng share SDK, which no registry serves: only the members this app calls. */
package com.umeng.socialize.bean;

/** Share targets, with the name shown in the share panel. */
public enum SHARE_MEDIA {
    QQ("QQ"),
    QZONE("QQ空间"),
    WEIXIN("微信"),
    WEIXIN_CIRCLE("朋友圈");

    private final String showWord;

    SHARE_MEDIA(String showWord) {
        this.showWord = showWord;
    }

    public String getShowWord() {
        return showWord;
    }
}
