/*
 * Serializable generic holder for a status code, a message and a payload of type T.
 */
package com.fenvatec.biz_base.model.common;

import java.io.Serializable;

public class HWPayBean<T>  implements Serializable {
    private int status;
    private String msg;
    private T data;

}
