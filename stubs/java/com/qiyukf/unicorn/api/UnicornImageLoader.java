// Stand-in for Qiyu customer service (com.qiyukf.unicorn.api): the image loader handed to init
// (the stand-in shows no chat images, so it needs none of its methods).
package com.qiyukf.unicorn.api;

public interface UnicornImageLoader {
}
