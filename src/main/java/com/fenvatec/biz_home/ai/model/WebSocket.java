/*
 * WebSocket client whose lifecycle callbacks (open, message, close, error) only write to the error
 * log through LogUtils. Nothing is parsed, stored or forwarded.
 */
package com.fenvatec.biz_home.ai.model;

import com.blankj.utilcode.util.LogUtils;

import java.net.URI;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

public class WebSocket extends WebSocketClient {
    private String TAG = "WebSocket";

    public WebSocket(URI serverUri) {
        super(serverUri);
    }

    @Override
    public void onOpen(ServerHandshake handshakedata) {
        LogUtils.e("onOpen:连接成功");
    }

    @Override
    public void onMessage(String message) {
        LogUtils.e("message:" + message);
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        // remote is true when the other side started the close.
        LogUtils.e("code:" + code + ",reason:" + reason + ",remote:" + remote);
    }

    @Override
    public void onError(Exception e) {
        // Logs only the exception message, so the stack trace is not recorded.
        LogUtils.e("onError:" + e.getMessage());
    }


}
