/*
 * FileProvider subclass with no added behavior, registrable as its own provider.
 */
package com.fenvatec.lib_ability.utils

import androidx.core.content.FileProvider

class BuglyFileProvider : FileProvider()
