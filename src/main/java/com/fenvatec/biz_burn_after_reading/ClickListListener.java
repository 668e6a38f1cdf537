/*
 * Callback receiving a Node list; ApiHelper uses it to deliver fetched child nodes.
 */
package com.fenvatec.biz_burn_after_reading;

import com.fenvatec.biz_burn_after_reading.api.Node;

import java.util.List;

public interface ClickListListener {
    void listener(List<Node> nodes);
}
