/*
 * Declares data-binding property ids; only _all exists, with value 0.
 */
package com.fenvatec.ksbao.qshkl;

public class BR {
  public static final int _all = 0;
}
