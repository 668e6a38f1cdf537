/*
 * A mutable row filled field by field; until set, type is 0, which is none of the listed kinds,
 * msg and createTime are null, and children is a fresh empty list.
 */
package com.fenvatec.biz_answer.model

/**
 * One row of the AI answer chat: type 1 = the user's message, 2 = the AI's reply, 3 = a notice,
 * 4 = the panel with the follow-up choices. createTime is "yyyy-MM-dd HH:mm:ss".
 */
class MessageBean {
    var type: Int = 0
    var msg: String? = null
    var createTime: String? = null

    /** Number of the reply in the current dialogue; 0 hides the counter. */
    var index: Int = 0

    /** Suggestions under a reply; never null. */
    var children: MutableList<NewBean.Children> = mutableListOf()
}
