/*
 * Its single id, 0, is what this module's mapper names "_all".
 */
package com.fenvatec.biz_interdefend;

/**
 * Holds only the catch-all id 0, so no variable ids are declared for this module.
 */
public class BR {
  public static final int _all = 0;
}
