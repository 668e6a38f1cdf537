/*
 * Holds the binding field id constants; `_all` is id 0.
 */
package com.fenvatec.ksbao.biz_training_camp;

public class BR {
  public static final int _all = 0;
}
