package com.fenvatec.biz_base.enum_

enum class VideoType {
    //默认
    DEFAULT,
    //讲重点
    SPEAK_POINT,
    //冲刺老套题
    SPRINT_OLD_EXAM,
    //冲刺内部
    SPRINT_PACKAGE
}
