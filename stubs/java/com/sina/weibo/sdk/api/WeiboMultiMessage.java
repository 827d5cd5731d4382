// Stand-in for the Weibo SDK (com.sina.weibo.sdk.api): the message handed to the Weibo app.
package com.sina.weibo.sdk.api;

public class WeiboMultiMessage {
    public WebpageObject mediaObject;
}
