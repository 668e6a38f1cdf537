package com.fenvatec.biz_random.bean;

/**
 * Type argument of the random-paper HiCalls. ApiHelper hands the raw reply to its listener, so no
 * field of the reply is read through this class.
 */
public class BaseBean {
}
