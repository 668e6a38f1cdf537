/*
 * A mutable holder: each instance starts with a null msg and its own empty children list, while
 * Children's two texts are non-null Strings.
 */
package com.fenvatec.biz_answer.model

/**
 * A quick prompt of the AI answer screen; children are the follow-up suggestions shown under an
 * AI reply (MessageAdapter / ItemAdapter).
 */
class NewBean {
    var msg: String? = null
    var children: MutableList<Children> = mutableListOf()

    /**
     * One suggestion: its text and the id of the prompt it leads to.
     */
    class Children(
        var msg: String = "",
        var toId: String = "",
    )
}
