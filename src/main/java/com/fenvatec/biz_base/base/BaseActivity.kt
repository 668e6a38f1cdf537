/*
 * Empty base class over AppCompatActivity for the other base activities.
 */
package com.fenvatec.biz_base.base

import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity: AppCompatActivity()
