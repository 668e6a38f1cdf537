package com.fenvatec.interdefend.base;

import com.fenvatec.biz_base.net.basenet.FaceBaseBean;

/**
 * 接口返回：{code, msg, data}，code 0 表示成功（与 FaceBaseBean 同一结构）。
 */
public class BaseBean<T> extends FaceBaseBean<T> {
}
