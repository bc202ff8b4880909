package com.telvozo.property.work.decoration.bean;

/**
 * 楼栋树的一个节点 (flattened for display): name, its structId as code, its type, its parent's
 * structId as code_id, its level (1 to 3) and whether it has children.
 */
public class TreeData {
    public String name;
    public String code;
    public String type;
    public String code_id;
    public int level;
    public boolean hasChild;

    public TreeData(String name, String code, String type, String code_id, int level, boolean hasChild) {
        this.name = name;
        this.code = code;
        this.type = type;
        this.code_id = code_id;
        this.level = level;
        this.hasChild = hasChild;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getType() {
        return type;
    }

    public String getCode_id() {
        return code_id;
    }

    public int getLevel() {
        return level;
    }

    public boolean getHasChild() {
        return hasChild;
    }

    public void setHasChild(boolean hasChild) {
        this.hasChild = hasChild;
    }
}
