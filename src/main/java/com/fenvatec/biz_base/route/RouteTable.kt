/*
 * Holds route paths as string constants, grouped in nested objects and written as
 * RouteTable.Group.name, in the form HiRoute.startActivity takes as its path. Each value begins
 * with a slash and a group segment, which ARouter uses as the default route group. This lets one
 * group hold deeper paths such as /study/home/exam/test.
 */
package com.fenvatec.biz_base.route

object RouteTable{

    object App{
        /** APP启动页 */
        const val splash = "/app/splash"
        /** 登录 */
        const val loginNew = "/app/login/new"
    }

    /**
     * web is the single route of the base group.
     */
    object Base {
        /** 网页 */
        const val web = "/base/web"
    }

    /**
     * All three paths share the main group; for mindMap the constant name and the last segment
     * differ in spelling.
     */
    object Main {
        /** 主页 */
        const val home = "/main/home"

        /** 脑图 */
        const val mindMap = "/main/mind_map"

        /** 模拟 */
        const val mock = "/main/mock"
    }

    /** 视频模块 */
    object Video {
        /** 视频播放 */
        const val videoPlay = "/video/play"
    }

    /**
     * area extends the subject path but is its own route; both live in the account group.
     */
    object Account {
        /** 科目列表 */
        const val subject = "/account/subject"
        /** 选择地点 */
        const val area = "/account/subject/area"
        /** 手机登录 */
        const val login_phone = "/account/login/phone"
        /** 密码登录 */
        const val login_account = "/account/login/account"
        /** 登录 */
        const val login = "/account/login"
        /** 忘记密码 */
        const val forget = "/account/forget"

    }

    /** 支付模块 */
    object Pay {
        /** 解卦支付 */
        const val godFortune = "/pay/god"
        /** 详情支付 */
        const val pay = "/pay/pay"
        /** 支付记录 */
        const val record = "/pay/record"
    }

    /** 学习模块 */
    object Study {
        /** 首页 */
        const val plan_home = "/study/home"
        /** 计划测试 */
        const val plan_home_exam_test = "/study/home/exam/test"
        /** 计划成绩 */
        const val plan_home_exam_score = "/study/home/exam/score"
        /** 计划推荐 */
        const val plan_home_recommend = "/study/home/recommend"
        /** 计划复习 */
        const val plan_home_review = "/study/home/review"
        /** 学习计划 */
        const val plan = "/study/plan"
    }

    /** 人-机系统 */
    object Machine {
        /**
         * Three routes in the machine group; login here (/machine/login) is a different string
         * from Account.login and App.loginNew, so the object chosen decides the target.
         */
        const val machine = "/machine/manMachine"
        const val loginSure = "/machine/login_sure"
        const val login = "/machine/login"
    }

    /** 随机测试 */
    object Random {
        /**
         * Random, Burn, Lnzt and Knowledge each hold one route in a group of its own.
         */
        const val random = "/random/randomTest"
    }

    /** 燃尽式读书法 */
    object Burn {
        const val burn = "/burn/burnReading"
    }

    /** 思维导图 */
    object Lnzt {
        const val lnzt = "/lnzt/lnzt"
    }

    /** 知识点 */
    object Knowledge {
        const val knowledge = "/knowledge/knowledge"
    }

    /** 做题页面 */
    object Answer {
        /** 随机答题 */
        const val answer = "/answer/answer"
        /** 做电脑题 */
        const val answer_computer = "/answer/answer_computer"
        /** 全题库 */
        const val answer_full = "/answer/answer/full"
        /** 一题一数据 */
        const val answer_one_data = "/answer/one/data"
    }

    /** 报告模块 */
    object Report {
        /** 报告主页 */
        const val home = "/report/home"
        /** 报告加载动画 */
        const val loading = "/report/load"
    }

    /** 搜索 */
    object Search {
        /** 搜索 */
        const val search = "/search/search"
        /** 搜索结果 */
        const val result = "/search/search/result"
    }

    /**
     * Field names repeat across objects, for example history here and in Help, so a constant must
     * be qualified by its object to pick the right path.
     */
    object Profile {
        /** 个人中心 */
        const val profile = "/profile/profile"
        /** 我的错题 */
        const val history = "/profile/history"
        /** 已购买 */
        const val purchased = "/profile/purchased"
        /** 编辑个人信息 */
        const val edit = "/profile/edit"//编辑个人信息
        /** 账号与安全 */
        const val account = "/profile/account"//账号与安全
        /** 裁剪 */
        const val crop = "/profile/crop"
    }

    /**
     * qa and qaAll are distinct paths even though their doc comments match.
     */
    object Help {
        /** 帮助中心 */
        const val center = "/help/center"//帮助中心
        /** 常见问题 */
        const val qa = "/help/qa"//常见问题
        /** 常见问题 */
        const val qaAll = "/help/qa_all"
        /** 意见反馈 */
        const val feedback = "/help/feedback"//意见反馈
        /** 意见反馈详情 */
        const val feedbackContent = "/help/feedback_content"//意见反馈详情
        /** 反馈记录 */
        const val history = "/help/history"//反馈记录
    }

    /**
     * All eight settings screens share the settings group.
     */
    object Settings {
        /** 设置 */
        const val general = "/settings/general"
        /** 修改密码 */
        const val password = "/settings/password"
        /** 修改手机 */
        const val phone = "/settings/phone"//修改手机
        /** 关于我们 */
        const val about = "/settings/about"//关于我们
        /** 开源申明 */
        const val licenses = "/settings/licenses"//开源申明
        /** 推送通知 */
        const val push = "/settings/push"//推送通知
        /** 用户协议与隐私政策 */
        const val agreement = "/settings/agreement"//用户协议与隐私政策
        /** 个性签名 */
        const val sign = "/settings/sign"//个性签名
    }

    /** 消息列表 */
    object Message {
        /**
         * The single route of the message group.
         */
        const val home = "/message/home"//消息中心
    }

    /** VIP */
    object Vip {
        /**
         * The four vip routes all sit directly under /vip/.
         */
        const val home = "/vip/home"//vip
        const val privilege = "/vip/privilege"//vip特权
        const val recharge = "/vip/recharge"//会员充值
        const val redeem = "/vip/redeem"//兑换码
    }

    /**
     * camp_home is a group of its own, separate from the camp group of the next object.
     */
    object CampHome {
        const val all = "/camp_home/all"//全部
        const val preview = "/camp_home/preview"//入门
    }

    /**
     * Each camp route is one level under /camp.
     */
    object Camp {
        const val details = "/camp/details"//详情
        const val joinGroup = "/camp/join_group"//加群
        const val checkin = "/camp/checkin"//打卡
        const val ranking ="/camp/ranking"//排名
    }

    /** 签到 */
    object Checkin {
        /**
         * Checkin.checkin (/checkin/checkin) differs from Camp.checkin (/camp/checkin); the object
         * prefix selects which.
         */
        const val checkin = "/checkin/checkin"//签到页
    }

    /** 备考中心 */
    object Me{
        /**
         * The only route in the me group.
         */
        const val note = "/me/note"//笔记
    }

    /** 备考中心 */
    object Achievement{
        /**
         * The only route in the achievement group.
         */
        const val home = "/achievement/home"//首页
    }

    object Event {
        const val freeCode = "/event/free_code"//0元领课程
    }

    //全民选题
    object Asl {
        /**
         * Every constant in this object starts with /asl; the report and real-name entries nest
         * one level deeper, but each is still a route of its own.
         */
        const val asl_status = "/asl/status"//全民选题首页
        const val asl_msg = "/asl/msg"//全民选题登录
        const val asl_comment = "/asl/comment"//全民选题评论
        const val asl_comment_detail = "/asl/comment/detail"//评论详情
        const val asl_pic = "/asl/pic"//相册
        const val asl_like = "/asl/like"//图片预览
        const val asl_report = "/asl/report"//举报类型选择
        const val asl_report_list = "/asl/report/list"//举报列表
        const val asl_report_progress = "/asl/report/progress"//举报进度
        const val asl_report_submit = "/asl/report/submit"//举报提交
        const val asl_report_ban = "/asl/report/ban"//封禁
        const val asl_report_appeal = "/asl/report/appeal"//申诉

        /**
         * asl_real_auth_area maps to /asl/real/area, without auth in the path, so the path string
         * and not the constant name is what must match the target.
         */
        const val asl_real_auth = "/asl/real/auth"//实名认证
        const val asl_real_auth_area = "/asl/real/area"//高中选择
        const val asl_real_auth_msg = "/asl/real/msg"//读取高中具体数据
    }

    /** AI备考 */
    object Ai {
        /**
         * All five share the ai group.
         */
        const val ai_home = "/ai/home"//首页
        const val ai_question = "/ai/question"
        const val ai_report = "/ai/report"
        const val ai_history = "/ai/history"
        const val ai_guide = "/ai/guide"//引导
    }
}
