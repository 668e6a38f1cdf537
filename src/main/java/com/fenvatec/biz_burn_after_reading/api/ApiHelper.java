/*
 * Requests the chapter tree of a test paper by app name and passes the children of the first
 * top-level node to a ClickListListener; on an error response, a failed call or empty data it logs
 * and dismisses the WaitDialog itself, and otherwise leaves the dismissal to the listener.
 * composeQuestion writes users' done counts into such a tree, summing leaf counts up through
 * parent nodes.
 */
package com.fenvatec.biz_burn_after_reading.api;

import com.kongzue.dialogx.dialogs.WaitDialog;
import com.fenvatec.biz_base.http.apifactory.UserApi;
import com.fenvatec.biz_burn_after_reading.ClickListListener;
import com.fenvatec.lib_common.restful.HiCallback;
import com.fenvatec.lib_common.restful.HiResponse;
import com.fenvatec.lib_common.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class ApiHelper {

    /**
     * 逐级展开测验信息（指定测验测验=专项Appename）
     */
    public static void testPaperCptList(String appEName, ClickListListener strListener) {
        // The call is enqueued, so this method returns before either callback runs.
        UserApi
                .create(BurnApi.class)
                .testPaperCptList(appEName)
                .enqueue(new HiCallback<SecretQuestionMo>() {
                    @Override
                    public void onSuccess(HiResponse<SecretQuestionMo> response) {
                        // A failed or empty response closes the wait dialog here; a list is
                        // handed to the listener, which closes it.
                        if (!response.successful()) {
                            LogUtil.INSTANCE.e("ApiHelper", "" + response.getMsg());
                            WaitDialog.dismiss();
                            return;
                        }
                        SecretQuestionMo body = response.getData();
                        // Only the first top-level node's children are delivered; e.g. nodes [A,
                        // B] sends A's children and ignores B.
                        if (body != null && body.getNodes() != null && body.getNodes().size() > 0
                                && body.getNodes().get(0).getChilds() != null) {
                            strListener.listener(body.getNodes().get(0).getChilds());
                        } else {
                            LogUtil.INSTANCE.e("test", "没有内容");
                            WaitDialog.dismiss();
                        }
                    }

                    @Override
                    public void onFailed(Throwable throwable) {
                        LogUtil.INSTANCE.e("ApiHelper", "" + throwable.getMessage());
                        WaitDialog.dismiss();
                    }
                });
    }



    /**
     * @param questions     服务器返回的目录数据
     * @param userTestInfos 用户做题情况，用于设置做题量
     */
    private static List<Node> composeQuestion(List<Node> questions, List<UserTestInfo> userTestInfos) {
        // With no user records the input list, even a null one, is returned unchanged.
        if (userTestInfos == null || userTestInfos.isEmpty()) {
            return questions;
        }
        if (questions == null || questions.isEmpty()) {
            return new ArrayList<>();
        }
        for (Node node : questions) {
            if (node == null) {
                continue;
            }

            // A leaf takes the count of a record whose CptID equals its ID; if several match the
            // last one wins, and with none its count is left as it was.
            if (node.getChilds() == null) {
                for (UserTestInfo userTestInfo : userTestInfos) {
                    if (userTestInfo.getCptID() == node.getID()) {
                        node.setDoneNum(userTestInfo.getTestCount());
                    }
                }
            } else {

                // A parent's count is the sum of its children's after they are filled, e.g.
                // children with 3 and 4 give 7; an empty child list yields 0.
                List<Node> nodes = composeQuestion(node.getChilds(), userTestInfos);
                int doneNum = 0;
                for (Node child : nodes) {
                    doneNum += child.getDoneNum();
                }
                node.setDoneNum(doneNum);
            }
        }
        return questions;
    }
}
