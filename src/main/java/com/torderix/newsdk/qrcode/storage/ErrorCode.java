package com.torderix.newsdk.qrcode.storage;

public enum ErrorCode {
    INIT_FAIL("1001", "初始化失败"),
    PARAMETER_ERROR("1002", "参数错误"),
    RULE_FAIL("1003", "授权失败"),
    NETWORK_ERROR("1004", "网络异常");

    private final String code;
    private final String desc;

    ErrorCode(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getMessage() {
        return desc;
    }
}
