/*
 * Declares one method that returns a cache directory as a File.
 */
package com.fenvatec.biz_base.net.basenet;

import java.io.File;

public interface AbstractNetworkInfo {
    File cacheDir();
}
