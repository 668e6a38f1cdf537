package com.fenvatec.biz_home.ai.api.basenet;

/**
 * <br>类描述:运行环境设置
 */
public interface IEnvironment {

    /**
     * 正式服务器host地址
     *
     * @return 地址
     */
    String getFormalUrl();

}
