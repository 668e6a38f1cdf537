package com.fenvatec.biz_base.enum_

enum class WebType {
    //默认
    DEFAULT,

    //用户协议
    PROTOCOL,

    //隐私政策
    PRIVACY_POLICY,

    //充值协议
    RECHARGE_AGREEMENT,

    //活动
    BANNER,

    //热点专区描述
    HOT_DESC,

    //免费刷题
    EXAM_FREE,

    //章节练习
    EXAM_CHAPTER,

    //能力评估
    EXAM_EVALUATION,

    //历年真题
    EXAM_LNZT,

    //模拟考试
    EXAM_MOCK,

    //随机刷题
    EXAM_RANDOM,

    //错题本
    EXAM_ERROR,

    //收藏夹
    EXAM_COLLECT,

    //笔记本
    EXAM_NOTES,

    //真题爆光
    SECRET_QUESTION,

    //考前视频
    EXAM_VIDEO,

    //邀请好友
    INVITE_FRIEND,

    //机器对话
    MACHINE_DIALOGUE,

    //开通会员说明
    VIP_POLICY
}
