/*
 * Holds only compile-time string constants with no behaviour: the keys shared by every login come
 * first, followed by the keys needed after an agent logs in. NOTICESHOW is a shared-preference
 * key, since App.onCreate calls ShareUtil.Clear and then stores true under it on every start.
 * Because static final String constants are inlined into calling classes when they compile,
 * changing a value takes effect only after those callers are recompiled. Changing the text of any
 * key also means data saved under the old text is no longer found. Several values differ from
 * their field names, for example MERCHANTID holds agentId, REGISTERTIME holds register and
 * TOUTHPASS holds fingerprintRecognition, so search by the value when tracing stored data.
 * AGENTTYPE and AGENT_TYPE are separate constants with different values.
 */
package com.obvetor.hst.agent.app;

public class AppConst {

    /*
     * 此处是所有登录的人都用到的统一的key
     */
    /**
     * 最后登录的账号
     */
    public static final String lastLoginTime = "lastLoginTime";
    /**
     * 记住密码的账号
     */
    public static final String REMEMBER_USERNAME_KEY = "remberUserName";
    /**
     * 记住的密码（未勾选记住密码时为空）
     */
    public static final String REMEMBER_USERPASS_KEY = "remberuserPass";
    /**
     * 最后登录所发送的密码摘要（指纹登录使用）
     */
    public static final String REMEMBER_USERPASS_SHA_KEY = "remberuserPassSha";

    /**
     * 存储是否是登录的成功但没退出（true登录成功但没退出||false未登录或已退出）
     */
    public static final String IS_LOGIN_KEY = "isLogin";


    /**
     * token
     */
    public static final String TOKENVALUE = "accessToken";
    /**
     * 刷新token
     */
    public static final String REFRESHTOKENVALUE = "refreshToken";
    /**
     * token到期时间
     */
    public static final String ACCESS_TOKEN_EXPIRES_IN_TIME = "accessTokenExpiresInTime";
    /**
     * 刷新token到期时间
     */
    public static final String REFRESH_TOKEN_EXPIRES_IN_TIME = "refreshTokenExpiresInTime";
    /**
     * token类型
     */
    public static final String TOKENTYPE = "tokenType";
    /**
     * 是否记住密码
     */
    public static final String REMEMBERCHECKPASS="isCheckPass";

    /**
     * 终端编码
     */
    public static final String CHANNELCODE = "channelCodeType";

    /*
     * 代理商登录后所需要的key
     */
    /**
     * 商家编号
     */
    public static final String AGENCYCODE = "agentCode";
    /**
     * 代理商登陆所用的账号ID
     */
    public static final String MERCHANTID = "agentId";
    /**
     * 代理商的等级 经理/员工
     */
    public static final String MERCHANTLEVEL = "agentLevel";
    /**
     * 主题ID
     */
    public static final String THEMID = "appThemeId";

    /**
     * 商家收款码方式
     */
    public static final String MODEPAY = "modePay";
    /**
     * 商家结算方式（HST一清一证、HST二清两证、HST通道商户）
     */
    public static final String MERCHANTUSERTYPE = "userType";
    /**
     * 商家的名字（商家的是模拟用户下的姓名，业务员的是登录账户名）
     */
    public static final String AGENCYNAME = "agencyName";
    /**
     * 身份证正面名称（商家身份证正面名称）
     */
    public static final String MERCHANTIDCARDNAME = "idCardName";
    /**
     * 商家的状态( (空)待录入、未通过、审核中、待补充资料、通过、冻结)
     */
    public static final String AGENCYSTATE = "agencyState";
    /**
     * 注册的时间（00:00:00格式数据）
     */
    public static final String REGISTERTIME = "register";

    /**
     * 通知信息是否已经提示
     */
    public static final String NOTICESHOW = "noticeShow";
    /**
     * 是否开启指纹认证
     */
    public static final String TOUTHPASS = "fingerprintRecognition";
    /**
     * 是否开启指纹认证--业务员
     */
    public static final String TOUTHPASSSALESMAN = "fingerprintRecognition_salesman";
    /**
     * 规则协议是否已阅读
     */
    public static final String isProtocolisCheck = "isProtocolisCheck";
    /**
     * 代理商类型(0:普通代理商、1：间联代理商)，间联代理商管理的商户是间联商户  在创建员工时使用
     */
    public static final String AGENT_TYPE = "agent_type";
    /**
     * 代理商角色(1:员工、2：运营经理)，在创建员工时使用
     */
    public static final String AGENT_ROLE = "agent_role";
    /**
     * 是否是一清一证。
     */
    public static final String AGENT_IS_DIRECT_VISA = "agent_is_direct_visa";
    /**
     * 代理商返佣修改商户信息可否修改，0:无法修改，1:可以修改
     */
    public static final String SALESMANRATEAUTHOR = "modifyRateAuthor";
    /**
     *用户登录的时间
     */
    public static final String LOGIN_TIME = "loginTime";
    /**
     * 代理商服务协议或福利卡团队管理协议包含财富社协议
     */
    public static final String AGENTTYPE = "";

    /**
     * Key text salesmanState; any value stored under it is read back only by code using this same
     * text, so the writer and every reader must change together.
     */
    public static final String SALESMANSTATE="salesmanState";

}
