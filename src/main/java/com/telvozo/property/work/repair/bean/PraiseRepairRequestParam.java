/*
 * Extends the apply-number holder with an int star value, stored unchecked.
 */
package com.telvozo.property.work.repair.bean;

public class PraiseRepairRequestParam extends ApplyNoParam {
    public int star;

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        this.star = star;
    }
}
