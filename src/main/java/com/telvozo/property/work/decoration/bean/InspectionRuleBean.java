/*
 * Holds a single inspection rule as one text value, exposed as a public field and through a getter
 * and setter.
 */
package com.telvozo.property.work.decoration.bean;

public class InspectionRuleBean {
    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public String rule;
}
