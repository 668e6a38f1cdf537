/*
 * Declares this module's only binding variable id, zero, which the mapper names _all.
 */
package com.fenvatec.biz_login;

public class BR {
  public static final int _all = 0;
}
