/*
 * Holds one message for data binding and derives two views of its content. getLink extracts the
 * text between brackets, and getLinkSpan builds display text with the brackets removed and that
 * text coloured blue. getLinkSpan caches its result in linkContent on the first non-empty build,
 * so later setContent calls do not reach it.
 */
package com.melvotec.yiqishun.mine.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.util.Map;

public class MsgEntity extends BaseObservable {

    @Bindable
    private String title;
    @Bindable
    private java.lang.String content;
    @Bindable
    private String addTimeStr;
    @Bindable
    private int status;

    /**
     * Boxed Integer, so it stays null until set, unlike the int status, which defaults to 0.
     */
    private Integer messageId;
    private String jumpName;
    private Map<String, String> jumpValue;

    private String jumpType;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Integer getMessageId() {
        return messageId;
    }

    public void setMessageId(Integer messageId) {
        this.messageId = messageId;
    }

    public String getAddTimeStr() {
        return addTimeStr;
    }

    public void setAddTimeStr(String addTimeStr) {
        this.addTimeStr = addTimeStr;
    }

    public java.lang.String getContent() {
        return content;
    }

    public void setContent(java.lang.String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getJumpName() {
        return jumpName;
    }

    public void setJumpName(String jumpName) {
        this.jumpName = jumpName;
    }

    /**
     * Uses the raw Map type, so callers get an unchecked map; setJumpValue accepts any Map and
     * stores it in the Map<String, String> field without checking its entries.
     */
    public Map getJumpValue() {
        return jumpValue;
    }

    public void setJumpValue(Map jumpValue) {
        this.jumpValue = jumpValue;
    }

    public String getJumpType() {
        return jumpType;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    public String getLink() {

        // Returns the text between the first "[" and the first "]", or "" for null or empty
        // content or content without "[". Content must contain "]" after any "[", otherwise
        // substring throws. Example: "see [abc] now" gives "abc".
        return !TextUtils.isEmpty(content) && content.contains("[") ? content.substring(content.indexOf("[") + 1, content.indexOf("]")) : "";
    }

    private SpannableString linkContent;

    /**
     * Null or empty content returns a fresh empty SpannableString on each call, and nothing is
     * cached. Example: "see [abc] now" gives startIndex 4 and endIndex 8 - 1 = 7, the text "see
     * abc now", and a span from 4 to 7 that covers "abc". The flag 0x0021 equals
     * Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
     */
    public SpannableString getLinkSpan() {
        if (linkContent == null) {
            if (TextUtils.isEmpty(content)) {
                return new SpannableString("");
            } else {
                // Both indices are taken after the "\\n" replacement and before the brackets are
                // removed; the end moves one position left for the removed "[".
                String text = content.replace("\\n", "\n");
                int startIndex = text.indexOf("[");
                int endIndex = text.indexOf("]") - 1;
                linkContent = new SpannableString(text.replace("[", "").replace("]", ""));
                // Skips the span when there is no "[", when there is no "]", or when the first "]"
                // comes before the first "["; the text still has all its brackets removed.
                if (startIndex >= 0 && endIndex >= startIndex) {
                    linkContent.setSpan(new ForegroundColorSpan(Color.BLUE), startIndex, endIndex, 0x0021);
                }
            }
        }
        return linkContent;
    }


}
