// Stand-in for Qiyu customer service (com.qiyukf.unicorn.api): chat screen avatars.
package com.qiyukf.unicorn.api;

public class UICustomization {
    public String leftAvatar;
    public String rightAvatar;
}
