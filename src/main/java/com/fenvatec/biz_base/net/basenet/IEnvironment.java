/*
 * Declares one method that returns the formal base URL string.
 */
package com.fenvatec.biz_base.net.basenet;

public interface IEnvironment {
    String getFormalUrl();
}
