/*
 * Binding id constants; _all is 0, which DataBinderMapperImpl maps back to the name "_all".
 */
package com.fenvatec.report;

public class BR {
  public static final int _all = 0;
}
