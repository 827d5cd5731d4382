// Stand-in for Qiyu customer service (com.qiyukf.unicorn.api): the user shown to support staff.
package com.qiyukf.unicorn.api;

public class YSFUserInfo {
    public String userId;
    /** JSON array of the user's data items. */
    public String data;
}
