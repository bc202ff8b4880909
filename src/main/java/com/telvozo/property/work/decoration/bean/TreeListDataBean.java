/*
 * Holds one node of the neighbourhood structure tree with its nested child nodes, so a whole tree
 * is one root object. TreeData is the flattened display form, taking structId as its code and the
 * parent's structId as code_id.
 */
package com.telvozo.property.work.decoration.bean;

import java.util.List;

/**
 * One node of the neighbourhood structure tree, with its child nodes.
 */
public class TreeListDataBean {
    public String label;
    public Long structId;
    public Long type;
    public Long parentId;
    public List<TreeListDataBean> children;

    public String getLabel() {
        return label;
    }

    public Long getStructId() {
        return structId;
    }

    public Long getType() {
        return type;
    }

    public Long getParentId() {
        return parentId;
    }

    /**
     * May be null as well as empty for a leaf; nothing here sets a default.
     */
    public List<TreeListDataBean> getChildren() {
        return children;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setStructId(Long structId) {
        this.structId = structId;
    }

    public void setType(Long type) {
        this.type = type;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public void setChildren(List<TreeListDataBean> children) {
        this.children = children;
    }
}
