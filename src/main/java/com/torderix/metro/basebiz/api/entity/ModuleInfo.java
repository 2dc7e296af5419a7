/*
 * One module of the old menu format: identity, names, link, icon, codes, an enabled flag with its
 * reason, and int flags for auth and check. It is a plain holder. Getters and setters copy values
 * straight through, and is_show is the only field with a default value.
 */
package com.torderix.metro.basebiz.api.entity;

/**
 * 旧版菜单的一个模块（页面上的一项）。
 */
public class ModuleInfo {

    /**
     * The snake_case field names stand as they are. A reflection-based mapper matches fields by
     * these names, so renaming one changes what it reads.
     */
    private String module_id;
    private String module_name;
    private String module_url;
    private String module_name_en;
    private String module_description;
    private String module_template;
    private String module_icon;
    private String module_code;
    /**
     * The only camelCase field here, so its mapped name differs in style from its neighbours.
     */
    private String utilityCode;
    /**
     * Paired with disable_reason. The getter is named getIs_enable, not isIs_enable, so bean-style
     * tools see a property called "is_enable".
     */
    private boolean is_enable;
    private String disable_reason;
    private boolean is_trigger;
    /**
     * is_auth and is_check are ints rather than booleans, so callers must compare them with the
     * number they expect, not treat them as true or false.
     */
    private int is_auth;
    private int is_check;
    private String remark;

    public String getModule_id() {
        return module_id;
    }

    public void setModule_id(String module_id) {
        this.module_id = module_id;
    }

    public String getModule_name() {
        return module_name;
    }

    public void setModule_name(String module_name) {
        this.module_name = module_name;
    }

    public String getModule_url() {
        return module_url;
    }

    public void setModule_url(String module_url) {
        this.module_url = module_url;
    }

    public String getModule_name_en() {
        return module_name_en;
    }

    public void setModule_name_en(String module_name_en) {
        this.module_name_en = module_name_en;
    }

    public String getModule_description() {
        return module_description;
    }

    public void setModule_description(String module_description) {
        this.module_description = module_description;
    }

    public String getModule_template() {
        return module_template;
    }

    public void setModule_template(String module_template) {
        this.module_template = module_template;
    }

    public String getModule_icon() {
        return module_icon;
    }

    public void setModule_icon(String module_icon) {
        this.module_icon = module_icon;
    }

    public String getModule_code() {
        return module_code;
    }

    public void setModule_code(String module_code) {
        this.module_code = module_code;
    }

    public String getUtilityCode() {
        return utilityCode;
    }

    public void setUtilityCode(String utilityCode) {
        this.utilityCode = utilityCode;
    }

    /**
     * Bean-style naming for a boolean getter would use "is"; this uses "get", and any code reading
     * it by reflection must use this exact name.
     */
    public boolean getIs_enable() {
        return is_enable;
    }

    public void setIs_enable(boolean is_enable) {
        this.is_enable = is_enable;
    }

    public String getDisable_reason() {
        return disable_reason;
    }

    public void setDisable_reason(String disable_reason) {
        this.disable_reason = disable_reason;
    }

    public boolean getIs_trigger() {
        return is_trigger;
    }

    public void setIs_trigger(boolean is_trigger) {
        this.is_trigger = is_trigger;
    }

    public int getIs_auth() {
        return is_auth;
    }

    public void setIs_auth(int is_auth) {
        this.is_auth = is_auth;
    }

    public int getIs_check() {
        return is_check;
    }

    public void setIs_check(int is_check) {
        this.is_check = is_check;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Public and starting true, with a setter but no getter, so callers read the field directly. A
     * module stays shown unless setIs_show(false) is called.
     */
    public boolean is_show = true;

    public void setIs_show(boolean is_show) {
        this.is_show = is_show;
    }
}
