package com.fenvatec.biz_login.model

import kotlinx.serialization.Serializable

/**
 * Reply of a password reset (user/forgotPwd); the app only checks that the reset succeeded.
 */
@Serializable
class UserReset
