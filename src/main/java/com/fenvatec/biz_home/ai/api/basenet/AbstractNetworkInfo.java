package com.fenvatec.biz_home.ai.api.basenet;

import java.io.File;

/**
 * <br>类描述: 网络通用配置信息
 */
public interface AbstractNetworkInfo {

    /**
     * 获取缓存地址
     *
     * @return 缓存地址
     */
    File cacheDir();
}
